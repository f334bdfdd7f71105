/*
 * ButterKnife binding that assigns mRvElert from the inflated view when constructed and clears it
 * again in unbind.
 */
package Freelance.News.Reporter.ui.fragment;

import Freelance.News.Reporter.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AlertFragment_ViewBinding implements Unbinder {
  private AlertFragment target;

  @UiThread
  public AlertFragment_ViewBinding(AlertFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with id rv_elert or the view is not a RecyclerView.
    target.mRvElert = Utils.findRequiredViewAsType(source, R.id.rv_elert, "field 'mRvElert'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertFragment target = this.target;
    // Unbinding is allowed once; target is nulled so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvElert = null;
  }
}
