/*
 * Shows the list of news submitted under the user id kept in preferences and lets items be
 * deleted. onCreateView binds the views, starts the list request through setUpLayout, then
 * attaches MyNewsAdapter over mList; the request's success handler later pushes the returned data
 * into that adapter. callDeleteApi posts the item id and, once the server answers, reloads the
 * whole list through callApi. Each request shows the shared loader and both of its outcomes
 * dismiss it.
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

public class SubmittedNewsFragment extends BaseFragment {

  @BindView(R.id.rv_my_news) RecyclerView mRvMyNews;
  Unbinder unbinder;

  ArrayList<ResponseSubmitted> mList = new ArrayList<>();
  MyNewsAdapter mAdapter;
  ResponsePojo responsePojo;

  @Override
  public void setUpLayout() {
    setTitle(getResources().getString(R.string.submitted_news));
    callApi();
  }

  @Override
  public void setUpView() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_my_news, container, false);
    unbinder = ButterKnife.bind(this, view);
    // setUpLayout starts the request before mAdapter exists; the success callback uses mAdapter,
    // so this relies on the response arriving after onCreateView has returned.
    setUpLayout();

    mRvMyNews.setLayoutManager(new LinearLayoutManager(getActivity()));
    // mAdapter wraps mList, which starts empty, so the list shows nothing until setData runs in
    // callApi's success handler.
    mAdapter = new MyNewsAdapter(SubmittedNewsFragment.this,mList);
    mRvMyNews.setAdapter(mAdapter);

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  void callApi(){
    dialogue().showLoader(getActivity());
    AllApi allApi = new AllApi();
    allApi.callGetSubmittedList(getSavedPrefrenceValue("PREF_KEY_USER_ID"), new GenericApiCallBack<ResponseSubmitted>() {
      @Override
      public void onSuccess(ResponseSubmitted responseSubmitted) {

        dialogue().dissmissLoaderDialogue();
        // Any message other than "success" leaves the list as it was; the loader is already gone
        // either way.
        if(responseSubmitted.getMessage().equals("success")){
          mAdapter.setData(responseSubmitted.getData());
        }

      }

      @Override
      public void onFailuire(Throwable throwable) {
        dialogue().dissmissLoaderDialogue();

      }
    });
  }

  public void callDeleteApi(String nid){
    dialogue().showLoader(getActivity());
    AllApi allApi = new AllApi();
    HashMap<String,String> hashMap = new HashMap<>();
    hashMap.put("nid",nid);
    allApi.callDelete(hashMap,new GenericApiCallBack<ResponseSubmitted>() {
      @Override
      public void onSuccess(ResponseSubmitted responseSubmitted) {

        dialogue().dissmissLoaderDialogue();
        // The list is fetched again from the server instead of removing the row locally, whatever
        // message the delete returned.
        callApi();

      }

      @Override
      public void onFailuire(Throwable throwable) {
        dialogue().dissmissLoaderDialogue();

      }
    });
  }
}
