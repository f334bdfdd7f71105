/*
 * Lists earning entries, one item_earnings row per ResponsePojo. Each row shows created as the
 * date and message as the result text. setData swaps the list and redraws every row.
 */
package Freelance.News.Reporter.ui.adapter;

import Freelance.News.Reporter.R;
import Freelance.News.Reporter.pojomodels.ResponsePojo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class EarningAdapter extends RecyclerView.Adapter<EarningAdapter.ViewHolder> {
    Context mContext;
    ArrayList<ResponsePojo> mList;

    public EarningAdapter(Context context, ArrayList<ResponsePojo> list) {
        mContext = context;
        mList = list;

    }

    @NonNull
    @Override
    public EarningAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_earnings, parent, false);
        return new EarningAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull EarningAdapter.ViewHolder holder, int position) {
        // The separate view shows only on row 0 and is hidden on every later row; e.g. positions 1
        // and 2 are GONE. Both branches are needed because a recycled holder keeps the visibility
        // set for its last position.
        if (position > 0) {
            holder.mView.setVisibility(View.GONE);
        } else {
            holder.mView.setVisibility(View.VISIBLE);
        }
        holder.mTvDate.setText(mList.get(position).getCreated());
        holder.mTvResult.setText(mList.get(position).getMessage());


    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvType, mTvDate, mTvResult;
        View mView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvDate = itemView.findViewById(R.id.tv_date);
            mTvResult = itemView.findViewById(R.id.tv_message);
            mView = itemView.findViewById(R.id.view);

        }
    }

    /**
     * Keeps the given list reference; changes made to that list later appear only after another
     * notify call.
     */
    public void setData(ArrayList<ResponsePojo> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
