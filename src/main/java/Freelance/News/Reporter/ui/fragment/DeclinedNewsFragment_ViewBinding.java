/*
 * ButterKnife binding that assigns mRvMyNews from the inflated view when constructed and clears it
 * in unbind.
 */
package Freelance.News.Reporter.ui.fragment;

import Freelance.News.Reporter.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeclinedNewsFragment_ViewBinding implements Unbinder {
  private DeclinedNewsFragment target;

  @UiThread
  public DeclinedNewsFragment_ViewBinding(DeclinedNewsFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks a view with id rv_my_news or that view is not a RecyclerView.
    target.mRvMyNews = Utils.findRequiredViewAsType(source, R.id.rv_my_news, "field 'mRvMyNews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeclinedNewsFragment target = this.target;
    // Unbinding is allowed once; target is nulled so a second call fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMyNews = null;
  }
}
