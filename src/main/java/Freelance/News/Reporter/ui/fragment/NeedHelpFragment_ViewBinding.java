/*
 * Each lookup in the constructor throws when its id is missing from the inflated view, so the
 * constructor must run on the UI thread after the fragment's layout exists. unbind must then be
 * called once: it clears the three fields and the click listener so the fragment's views are not
 * held.
 */
package Freelance.News.Reporter.ui.fragment;

import Freelance.News.Reporter.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds NeedHelpFragment's views; btn_submit calls onViewClicked.
 */
public class NeedHelpFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a second unbind is refused by checking for that null.
   */
  private NeedHelpFragment target;

  /**
   * Kept only so that unbind can remove the listener it set on the button.
   */
  private View btnSubmitView;

  @UiThread
  public NeedHelpFragment_ViewBinding(NeedHelpFragment target, View source) {
    this.target = target;

    View view;
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'mSpinner'", Spinner.class);
    target.mEdtMessage = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'mEdtMessage'", EditText.class);
    // The button is found once as a plain View. That one reference both fills mBtnSubmit after the
    // type check and takes the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    // A second click that comes before the main thread has run again is dropped, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedHelpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinner = null;
    target.mEdtMessage = null;
    target.mBtnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
