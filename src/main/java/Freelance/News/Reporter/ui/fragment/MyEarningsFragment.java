/*
 * Shows the user's earnings as a total line above a list backed by EarningAdapter. onCreateView
 * binds the views and starts the earnings request through setUpLayout, then attaches a linear
 * layout manager and an adapter over mList. The reply sets the total text and replaces the
 * adapter's data.
 */
package Freelance.News.Reporter.ui.fragment;

import Freelance.News.Reporter.R;
import Freelance.News.Reporter.callbacks.GenericApiCallBack;
import Freelance.News.Reporter.manager.client.AllApi;
import Freelance.News.Reporter.pojomodels.ResponsePojo;
import Freelance.News.Reporter.ui.adapter.EarningAdapter;
import Freelance.News.Reporter.ui.base.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

public class MyEarningsFragment extends BaseFragment
{

    @BindView(R.id.rv_earnings)
    RecyclerView mRvEarnings;
    @BindView(R.id.tv_total)
    TextView mTvTotalView;
    Unbinder unbinder;
    EarningAdapter mAdapter;
    /**
     * Starts empty, so the list shows no rows until the reply arrives.
     */
    ArrayList<ResponsePojo> mList = new ArrayList<>();
    ResponsePojo responsePojo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_my_earnings, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The request is sent before the adapter is built, so the reply handler relies on mAdapter
        // being assigned by the time it runs.
        setUpLayout();
        mRvEarnings.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new EarningAdapter(getActivity(), mList);
        mRvEarnings.setAdapter(mAdapter);
        return view;
    }



    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Unbinding sets mTvTotalView to null, and the reply handler checks that field to skip a
        // reply that arrives after the view is gone.
        unbinder.unbind();
    }

    @Override
    public void setUpLayout()
    {
        setTitle(getResources().getString(R.string.my_earnings));
        // The user id saved in preferences selects whose earnings are fetched.
        new AllApi().callEarnings(getSavedPrefrenceValue("PREF_KEY_USER_ID"), new GenericApiCallBack<ResponsePojo>()
        {
            @Override
            public void onSuccess(ResponsePojo response)
            {
                // A null response leaves the total and list as they were, and a view left before
                // the reply is not touched. Failures are ignored, and no loader is shown on this
                // screen.
                if(response!=null && mTvTotalView!=null)
                {
                    mTvTotalView.setText(response.getTotal());
                    mAdapter.setData(response.getData());
                }
            }

            @Override
            public void onFailuire(Throwable throwable)
            {
            }
        });
    }

    @Override
    public void setUpView()
    {

    }
}
