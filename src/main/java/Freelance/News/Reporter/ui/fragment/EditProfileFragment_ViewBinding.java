/*
 * Wires EditProfileFragment's five view fields and two click handlers to a root view, and undoes
 * both on unbind. The constructor finds each view by id and checks its class, throwing at once if
 * one is missing or of the wrong type. unbind works only once: it drops the target, nulls the
 * fields, then detaches the two listeners.
 */
package Freelance.News.Reporter.ui.fragment;

import Freelance.News.Reporter.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds EditProfileFragment's views; btn_save and civ_user both call onViewClicked with the view
 * tapped.
 */
public class EditProfileFragment_ViewBinding implements Unbinder {
  private EditProfileFragment target;

  /**
   * Kept only so that unbind can remove the listeners these views hold.
   */
  private View btnSaveView;
  private View civUserView;

  @UiThread
  public EditProfileFragment_ViewBinding(EditProfileFragment target, View source) {
    this.target = target;

    View view;
    target.mEdtFullName = Utils.findRequiredViewAsType(source, R.id.edt_full_name, "field 'mEdtFullName'", EditText.class);
    target.mEdtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'mEdtEmail'", EditText.class);
    target.mEdtPayment = Utils.findRequiredViewAsType(source, R.id.edt_payment, "field 'mEdtPayment'", EditText.class);
    // The view is found first and then cast, so the same reference serves both as the field and as
    // the listener holder.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    btnSaveView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next turn, so a
    // quick double tap on save calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_user, "field 'mCivUser' and method 'onViewClicked'");
    target.mCivUser = Utils.castView(view, R.id.civ_user, "field 'mCivUser'", CircleImageView.class);
    civUserView = view;
    // The photo shares onViewClicked with the save button, so that method must tell the two apart
    // by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.mEdtFullName = null;
    target.mEdtEmail = null;
    target.mEdtPayment = null;
    target.mBtnSave = null;
    target.mCivUser = null;

    // Removing the listeners stops a later tap from reaching a fragment whose fields are already
    // null.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    civUserView.setOnClickListener(null);
    civUserView = null;
  }
}
