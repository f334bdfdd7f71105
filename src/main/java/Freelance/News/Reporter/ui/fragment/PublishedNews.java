/*
 * Lists the user's published news using the same layout, list id and MyNewsAdapter as the pending
 * screen. onCreateView starts the published request through setUpLayout, then attaches the adapter
 * over mList. callApi puts each reply's data into the adapter. callDeleteApi sends an item id
 * under "nid" and reloads through callApi after any reply, with the loader shown and dismissed
 * around each request.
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

public class PublishedNews extends BaseFragment
{
    @BindView(R.id.rv_my_news)
    RecyclerView mRvMyNews;
    Unbinder unbinder;
    MyNewsAdapter mAdapter;
    ArrayList<ResponseSubmitted> mList = new ArrayList<>();
    ResponsePojo responsePojo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_my_news, container, false);
        unbinder = ButterKnife.bind(this, view);
        setUpLayout();
        mRvMyNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        // As on the pending screen, the adapter is given this fragment itself rather than the
        // activity.
        mAdapter = new MyNewsAdapter(this, mList);
        mRvMyNews.setAdapter(mAdapter);
        return view;
    }


    @Override
    public void setUpLayout()
    {
        setTitle(getResources().getString(R.string.published_news));
        callApi();
    }

    /**
     * Used for the first load and again after each delete; the loader it shows is dismissed in
     * both callbacks.
     */
    void callApi()
    {
        dialogue().showLoader(getActivity());
        new AllApi().callGetPublishedData(getSavedPrefrenceValue("PREF_KEY_USER_ID"), new GenericApiCallBack<ResponseSubmitted>()
        {
            @Override
            public void onSuccess(ResponseSubmitted response)
            {
                dialogue().dissmissLoaderDialogue();
                mAdapter.setData(response.getData());
            }

            @Override
            public void onFailuire(Throwable throwable)
            {
                dialogue().dissmissLoaderDialogue();
            }
        });
    }

    @Override
    public void setUpView()
    {

    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void callDeleteApi(String postId)
    {
        dialogue().showLoader(getActivity());
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("nid", postId);
        new AllApi().callDelete(hashMap, new GenericApiCallBack<ResponseSubmitted>()
        {
            @Override
            public void onSuccess(ResponseSubmitted response)
            {

                dialogue().dissmissLoaderDialogue();
                // The reload runs for every reply that reaches onSuccess, whatever its message, so
                // the list always reflects the server's current state after a delete attempt.
                callApi();
            }

            @Override
            public void onFailuire(Throwable throwable)
            {
                dialogue().dissmissLoaderDialogue();
            }
        });
    }

}
