/*
 * Binds and unbinds SubmittedNewsFragment's RecyclerView: the constructor looks up rv_my_news in
 * the inflated view and stores it in mRvMyNews, failing if that view is missing. unbind clears the
 * field and the target, so a second call throws.
 */
package Freelance.News.Reporter.ui.fragment;

import Freelance.News.Reporter.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubmittedNewsFragment_ViewBinding implements Unbinder {
  private SubmittedNewsFragment target;

  @UiThread
  public SubmittedNewsFragment_ViewBinding(SubmittedNewsFragment target, View source) {
    this.target = target;

    target.mRvMyNews = Utils.findRequiredViewAsType(source, R.id.rv_my_news, "field 'mRvMyNews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmittedNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMyNews = null;
  }
}
