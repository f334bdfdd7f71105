/*
 * Connects MyEarningsFragment's list and total fields to the views with ids rv_earnings and
 * tv_total in the inflated layout, and clears both fields again on unbind.
 */
package Freelance.News.Reporter.ui.fragment;

import Freelance.News.Reporter.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyEarningsFragment_ViewBinding implements Unbinder {
  private MyEarningsFragment target;

  @UiThread
  public MyEarningsFragment_ViewBinding(MyEarningsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or has another type, and the given
    // field name appears in the error message.
    target.mRvEarnings = Utils.findRequiredViewAsType(source, R.id.rv_earnings, "field 'mRvEarnings'", RecyclerView.class);
    target.mTvTotalView = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotalView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEarningsFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvEarnings = null;
    target.mTvTotalView = null;
  }
}
