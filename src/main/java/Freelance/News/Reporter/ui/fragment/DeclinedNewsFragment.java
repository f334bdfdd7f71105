/*
 * Lists the user's declined news in a RecyclerView through MyNewsAdapter, fetched with
 * callDeclined for the saved user id. callDeleteApi deletes one item and reloads the list after a
 * "success" reply. Each request shows the shared loader and closes it on success or failure.
 */
package Freelance.News.Reporter.ui.fragment;

import Freelance.News.Reporter.R;
import Freelance.News.Reporter.callbacks.GenericApiCallBack;
import Freelance.News.Reporter.manager.client.AllApi;
import Freelance.News.Reporter.pojomodels.ResponsePojo;
import Freelance.News.Reporter.pojomodels.ResponseSubmitted;
import Freelance.News.Reporter.ui.adapter.MyNewsAdapter;
import Freelance.News.Reporter.ui.base.BaseFragment;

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

public class DeclinedNewsFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.rv_my_news)
    RecyclerView mRvMyNews;
    MyNewsAdapter mAdapter;
    ArrayList<ResponseSubmitted> mList = new ArrayList<>();
    ResponsePojo responsePojo;

    @Override
    public void setUpLayout() {
        // The title comes from a string resource instead of a literal.
        setTitle(getResources().getString(R.string.declined_news));
        callApi();
    }

    @Override
    public void setUpView() {

    }

    public DeclinedNewsFragment() {
    }


    void callApi() {
        dialogue().showLoader(getActivity());
        new AllApi().callDeclined(getSavedPrefrenceValue("PREF_KEY_USER_ID"), new GenericApiCallBack<ResponseSubmitted>() {
            @Override
            public void onSuccess(ResponseSubmitted responseSubmitted) {
                dialogue().dissmissLoaderDialogue();
                // A null response leaves the current list unchanged.
                if (responseSubmitted != null) {
                    mAdapter.setData(responseSubmitted.getData());
                }
            }

            @Override
            public void onFailuire(Throwable throwable) {
                dialogue().dissmissLoaderDialogue();
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_news, container, false);
        // Views are bound before setUpLayout runs. The layout manager and adapter are attached
        // only after it has started the request.
        unbinder = ButterKnife.bind(this, view);
        setUpLayout();
        mRvMyNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MyNewsAdapter(this, mList);
        mRvMyNews.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void callDeleteApi(String nid) {
        dialogue().showLoader(getActivity());
        HashMap<String, String> hashMap = new HashMap<>();
        // The news id is sent under the key "nid".
        hashMap.put("nid", nid);
        new AllApi().callDelete(hashMap, new GenericApiCallBack<ResponseSubmitted>() {
            @Override
            public void onSuccess(ResponseSubmitted responseSubmitted) {
                dialogue().dissmissLoaderDialogue();
                // Comparing with the constant first keeps a null message from throwing, and
                // anything other than "success" leaves the list unchanged.
                if (responseSubmitted != null && "success".equals(responseSubmitted.getMessage())) {
                    // The loader is already closed at this point, so this call does nothing.
                    dialogue().dissmissLoaderDialogue();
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
