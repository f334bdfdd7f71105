/*
 * Binds ResponseSubmitted news items to item_my_news rows for several fragments. Each row shows a
 * media-type icon, the title and the submission day. Tapping a row opens NewsDetailActivity with
 * the item's fields, and the delete icon sends the item's nid to the owning fragment. mFragment
 * supplies resources and starts the detail screen, while the typed fragment fields serve only
 * delete. setData swaps the list and redraws every row.
 */
package Freelance.News.Reporter.ui.adapter;

import Freelance.News.Reporter.R;
import Freelance.News.Reporter.pojomodels.ResponseSubmitted;
import Freelance.News.Reporter.ui.activity.NewsDetailActivity;
import Freelance.News.Reporter.ui.fragment.DeclinedNewsFragment;
import Freelance.News.Reporter.ui.fragment.MyNewsFragment;
import Freelance.News.Reporter.ui.fragment.PublishedNews;
import Freelance.News.Reporter.ui.fragment.SubmittedNewsFragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * One adapter serves SubmittedNewsFragment, MyNewsFragment, PublishedNews and DeclinedNewsFragment.
 * The constructor keeps a typed reference to whichever one is given, so delete reaches that
 * fragment's callDeleteApi.
 */
public class MyNewsAdapter extends RecyclerView.Adapter<MyNewsAdapter.ViewHolder> {
    Context context;
    /**
     * Listeners read it at click time, so after setData a click reads the new list at the bound
     * position.
     */
    ArrayList<ResponseSubmitted> mList;
    /**
     * At most one of the four typed fields is non-null: the one matching the fragment's class.
     */
    MyNewsFragment myNewsFragment;
    SubmittedNewsFragment submittedNewsFragment;
    PublishedNews publishedNews;
    DeclinedNewsFragment declinedNewsFragment;
    /**
     * Kept whatever its type; it supplies getResources, startActivity and the type checks in the
     * delete listener.
     */
    Fragment mFragment;

    /**
     * For any other Fragment type all four typed fields stay null. The delete branch below then
     * matches none of them and does nothing.
     */
    public MyNewsAdapter(Fragment fragment, ArrayList<ResponseSubmitted> list) {
        if (fragment instanceof SubmittedNewsFragment) {
            submittedNewsFragment = (SubmittedNewsFragment) fragment;
        } else if (fragment instanceof MyNewsFragment) {
            myNewsFragment = (MyNewsFragment) fragment;
        } else if (fragment instanceof PublishedNews) {
            publishedNews = (PublishedNews) fragment;
        } else if (fragment instanceof DeclinedNewsFragment) {
            declinedNewsFragment = (DeclinedNewsFragment) fragment;
        }
        mFragment = fragment;
        // getContext is read once, here, and used later to inflate rows and build the detail
        // Intent.
        this.context = fragment.getContext();
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_my_news, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // media_type picks the icon: image gives camera, audio gives audio, video gives video; any
        // other value sets no icon in this call.
        if (mList.get(position).getMedia_type().equals("image")) {
            holder.mIvTpe.setImageDrawable(mFragment.getResources().getDrawable(R.drawable.camera));
        } else if (mList.get(position).getMedia_type().equals("audio")) {
            holder.mIvTpe.setImageDrawable(mFragment.getResources().getDrawable(R.drawable.audio));

        } else if (mList.get(position).getMedia_type().equals("video")) {
            holder.mIvTpe.setImageDrawable(mFragment.getResources().getDrawable(R.drawable.video));
        }
        // Only the text before the first space of published is shown, so a day part and a time
        // part separated by a space display as just the day part.
        String[] date = mList.get(position).getPublished().split(" ");
        holder.mTvNewsTitle.setText(mList.get(position).getTitle());
        holder.mTvNewsDate.setText("Submitted On " + date[0]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the fragment, with nine extras copied from the item at the bound
                // position.
                mFragment.startActivity(new Intent(context, NewsDetailActivity.class)
                        .putExtra("media_type", mList.get(position).getMedia_type())
                        .putExtra("file", mList.get(position).getFile())
                        .putExtra("created", mList.get(position).getCreated())
                        .putExtra("description", mList.get(position).getDescription())
                        .putExtra("views", mList.get(position).getViews())
                        .putExtra("amount", mList.get(position).getAmount())
                        .putExtra("today", mList.get(position).getToday())
                        .putExtra("title", mList.get(position).getTitle())
                        .putExtra("category", mList.get(position).getCategory()));
            }
        });

        holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the fragment's class again and calls the typed field the constructor set
                // for that class; both tests use the same object, so the field called is non-null.
                if (mFragment instanceof MyNewsFragment) {
                    myNewsFragment.callDeleteApi(mList.get(position).getNid());
                } else if (mFragment instanceof PublishedNews) {
                    publishedNews.callDeleteApi(mList.get(position).getNid());
                } else if (mFragment instanceof SubmittedNewsFragment) {
                    submittedNewsFragment.callDeleteApi(mList.get(position).getNid());
                } else if (mFragment instanceof DeclinedNewsFragment) {
                    declinedNewsFragment.callDeleteApi(mList.get(position).getNid());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvNewsTitle, mTvNewsDate;
        ImageView mIvTpe, mIvDelete;
        View mView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvNewsTitle = itemView.findViewById(R.id.tv_news_title);
            mTvNewsDate = itemView.findViewById(R.id.tv_news_date);
            mIvDelete = itemView.findViewById(R.id.iv_delete);
            mIvTpe = itemView.findViewById(R.id.iv_type);
        }
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setData(ArrayList<ResponseSubmitted> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
