/*
 * Shows the user's alerts in a RecyclerView. On view creation it binds views, requests alert data
 * for the saved user id and attaches an AlertAdapter backed by mList. While started, it listens on
 * EventBus and reloads when an "alert" message arrives. callDeleteApi deletes one alert and
 * reloads only after a "success" reply, and each request shows the shared loader and closes it on
 * success or failure.
 */
package Freelance.News.Reporter.ui.fragment;

import Freelance.News.Reporter.R;
import Freelance.News.Reporter.callbacks.GenericApiCallBack;
import Freelance.News.Reporter.manager.client.AllApi;
import Freelance.News.Reporter.pojomodels.ResponsePojo;
import Freelance.News.Reporter.pojomodels.ResponseSubmitted;
import Freelance.News.Reporter.ui.adapter.AlertAdapter;
import Freelance.News.Reporter.ui.base.BaseFragment;
import Freelance.News.Reporter.util.MessageEvent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlertFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.rv_elert)
    RecyclerView mRvElert;
    AlertAdapter mAdapter;
    /**
     * Starts empty and is handed to the adapter; loaded alerts reach the adapter through setData.
     */
    ArrayList<ResponsePojo> mList = new ArrayList<>();

    @Override
    public void setUpLayout() {
        setTitle("Alerts");
        callApi();
        mRvElert.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AlertAdapter(this, mList);
        mRvElert.setAdapter(mAdapter);
    }

    @Override
    public void setUpView() {

    }


    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events arrive only between start and stop and
        // the registration stays balanced.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRecieved(MessageEvent messageEvent) {
        // Only the exact text "alert" triggers a reload; any other message, such as OTP text, is
        // ignored.
        if (messageEvent.getMsg().equals("alert")) {
            callApi();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alert, container, false);
        // Binding must happen before setUpLayout, which uses mRvElert.
        unbinder = ButterKnife.bind(this, view);
        setUpLayout();

        return view;
    }


    void callApi() {
        dialogue().showLoader(getActivity());
        // The user id comes from saved preferences under "PREF_KEY_USER_ID".
        new AllApi().callGetAlertData(getSavedPrefrenceValue("PREF_KEY_USER_ID"), new GenericApiCallBack<ResponsePojo>() {
            @Override
            public void onSuccess(ResponsePojo responsePojo) {
                dialogue().dissmissLoaderDialogue();
                mAdapter.setData(responsePojo.getData());
            }

            @Override
            public void onFailuire(Throwable throwable) {
                dialogue().dissmissLoaderDialogue();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound RecyclerView reference; the binding throws if unbind is called a second
        // time.
        unbinder.unbind();
    }

    public void callDeleteApi(String nid) {
        dialogue().showLoader(getActivity());
        HashMap<String, String> hashMap = new HashMap<>();
        // The alert id is sent under the key "sr".
        hashMap.put("sr", nid);
        new AllApi().callDeleteAlert(hashMap, new GenericApiCallBack<ResponseSubmitted>() {
            @Override
            public void onSuccess(ResponseSubmitted responsePojo) {
                dialogue().dissmissLoaderDialogue();
                // Any reply other than "success" leaves the list as it is.
                if (responsePojo.getMessage().equals("success")) {
                    callApi();
                }
            }

            @Override
            public void onFailuire(Throwable throwable) {
                dialogue().dissmissLoaderDialogue();
            }
        });
    }
}
