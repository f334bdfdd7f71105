/*
 * Connects NewsDetailActivity's view fields to their layout ids from a root view, and clears them
 * again in unbind. ButterKnife.bind(this) in the activity reaches this class by its name, which is
 * the target class name plus "_ViewBinding".
 */
package Freelance.News.Reporter.ui.activity;

import Freelance.News.Reporter.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // The one-argument form uses the window's decor view as the root, so the content view must be
    // set first. That is why onCreate calls setContentView before bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // string names the field in that error.
    target.mIvNewsImage = Utils.findRequiredViewAsType(source, R.id.iv_news_image, "field 'mIvNewsImage'", ImageView.class);
    target.mVideoViewNews = Utils.findRequiredViewAsType(source, R.id.video_view_news, "field 'mVideoViewNews'", VideoView.class);
    target.mTvSubmittedOn = Utils.findRequiredViewAsType(source, R.id.tv_submitted_on, "field 'mTvSubmittedOn'", TextView.class);
    target.mTvEarnings = Utils.findRequiredViewAsType(source, R.id.tv_earnings, "field 'mTvEarnings'", TextView.class);
    target.mTvTotalViews = Utils.findRequiredViewAsType(source, R.id.tv_total_views, "field 'mTvTotalViews'", TextView.class);
    target.mTvViewsToday = Utils.findRequiredViewAsType(source, R.id.tv_views_today, "field 'mTvViewsToday'", TextView.class);
    target.mTvCat = Utils.findRequiredViewAsType(source, R.id.tv_cat, "field 'mTvCat'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvPlayPause = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlayPause'", ImageView.class);
    target.mIvStop = Utils.findRequiredViewAsType(source, R.id.iv_stop, "field 'mIvStop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they can be collected.
    target.mIvNewsImage = null;
    target.mVideoViewNews = null;
    target.mTvSubmittedOn = null;
    target.mTvEarnings = null;
    target.mTvTotalViews = null;
    target.mTvViewsToday = null;
    target.mTvCat = null;
    target.mTvDescription = null;
    target.mTvTitle = null;
    target.mIvPlayPause = null;
    target.mIvStop = null;
  }
}
