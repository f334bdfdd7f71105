/*
 * Connects PublishedNews's list field to the rv_my_news view in the shared layout and clears it on
 * unbind.
 */
package Freelance.News.Reporter.ui.fragment;

import Freelance.News.Reporter.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PublishedNews_ViewBinding implements Unbinder {
  private PublishedNews target;

  @UiThread
  public PublishedNews_ViewBinding(PublishedNews target, View source) {
    this.target = target;

    target.mRvMyNews = Utils.findRequiredViewAsType(source, R.id.rv_my_news, "field 'mRvMyNews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishedNews target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMyNews = null;
  }
}
