/*
 * Shows alert entries in a RecyclerView, one item_alerts row per ResponsePojo. A tap on a row's
 * delete icon goes to the owning AlertFragment's callDeleteApi with that entry's sr value. setData
 * swaps in a new list and redraws every row.
 */
package Freelance.News.Reporter.ui.adapter;

import Freelance.News.Reporter.R;
import Freelance.News.Reporter.pojomodels.ResponsePojo;
import Freelance.News.Reporter.ui.fragment.AlertFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class AlertAdapter extends RecyclerView.Adapter<AlertAdapter.ViewHolder> {

    Context mContext;
    ArrayList<ResponsePojo> mList;
    AlertFragment alertFragment;

    /**
     * The context is read from the fragment once, here, and used to inflate every row.
     */
    public AlertAdapter(AlertFragment fragment, ArrayList<ResponsePojo> list) {
        mContext = fragment.getContext();
        mList = list;
        alertFragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_alerts, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // message fills the title and created fills the content line.
        holder.mTvAlertTitle.setText(mList.get(position).getMessage());
        holder.mTvAlertContent.setText(mList.get(position).getCreated());

        holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when the row was bound, so a click reads mList at
                // that index.
                alertFragment.callDeleteApi(mList.get(position).getSr());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvAlertTitle, mTvAlertContent;
        View mView;
        ImageView mIvDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvAlertTitle = itemView.findViewById(R.id.tv_alert_title);
            mTvAlertContent = itemView.findViewById(R.id.tv_alert_content);
            mView = itemView.findViewById(R.id.view);
            mIvDelete = itemView.findViewById(R.id.iv_delete_alert);

        }
    }

    /**
     * Keeps the given list reference without copying and refreshes all rows, since
     * notifyDataSetChanged reports no per-item changes.
     */
    public void setData(ArrayList<ResponsePojo> list) {
        mList = list;
        notifyDataSetChanged();

    }
}
