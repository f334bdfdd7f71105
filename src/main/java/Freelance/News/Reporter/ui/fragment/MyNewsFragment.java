/*
 * Lists the user's pending news items and lets single items be deleted. onCreateView starts the
 * pending request through setUpLayout, then attaches a MyNewsAdapter over mList. callApi fetches
 * the pending list for the stored user id and hands its data to the adapter; callDeleteApi sends
 * one item id and, after a success reply, calls callApi again so the list drops the removed item.
 * Each request shows the shared loader and dismisses it in both callbacks.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.HashMap;

public class MyNewsFragment extends BaseFragment
{

    @BindView(R.id.rv_my_news)
    RecyclerView mRvMyNews;
    Unbinder unbinder;
    ArrayList<ResponseSubmitted> mList = new ArrayList<>();
    MyNewsAdapter mAdapter;
    ResponsePojo responsePojo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_my_news, container, false);
        unbinder = ButterKnife.bind(this, view);
        setUpLayout();
        mRvMyNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given this fragment itself rather than the activity.
        mAdapter = new MyNewsAdapter(this, mList);
        mRvMyNews.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setUpLayout()
    {

        setTitle(getResources().getString(R.string.pending_news));
        callApi();
    }

    @Override
    public void setUpView()
    {

    }

    /**
     * Serves both the first load and the refresh after a delete; a null reply keeps the rows
     * already shown.
     */
    void callApi()
    {
        dialogue().showLoader(getActivity());
        new AllApi().callPending(getSavedPrefrenceValue("PREF_KEY_USER_ID"), new GenericApiCallBack<ResponseSubmitted>()
        {
            @Override
            public void onSuccess(ResponseSubmitted response)
            {
                dialogue().dissmissLoaderDialogue();
                if(response!=null)
                {
                    mAdapter.setData(response.getData());
                }
            }

            @Override
            public void onFailuire(Throwable throwable)
            {
                dialogue().dissmissLoaderDialogue();
            }
        });
    }

    public void callDeleteApi(String postId)
    {
        dialogue().showLoader(getActivity());
        HashMap<String, String> hashMap = new HashMap<>();
        // The server receives the item to remove under the "nid" key.
        hashMap.put("nid", postId);
        new AllApi().callDelete(hashMap, new GenericApiCallBack<ResponseSubmitted>()
        {
            @Override
            public void onSuccess(ResponseSubmitted response)
            {

                dialogue().dissmissLoaderDialogue();
                // Only an explicit "success" message triggers a reload; a null or different reply
                // leaves the list unchanged, so the item stays visible.
                if (response != null && "success".equals(response.getMessage()))
                {
                    dialogue().dissmissLoaderDialogue();
                    callApi();
                }
            }

            @Override
            public void onFailuire(Throwable throwable)
            {
                dialogue().dissmissLoaderDialogue();
            }
        });
    }
}
