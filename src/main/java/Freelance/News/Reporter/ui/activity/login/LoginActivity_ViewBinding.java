/*
 * Binds LoginActivity's three view fields from a root view at construction and clears them once on
 * unbind. Each lookup checks the view's id and class and throws if the view is missing or of
 * another type. unbind nulls the fields so the activity drops its views.
 */
package Freelance.News.Reporter.ui.activity.login;

import Freelance.News.Reporter.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;

/**
 * Fills LoginActivity's view fields from its layout and clears them again on unbind.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mCodePicker = Utils.findRequiredViewAsType(source, R.id.code_picker, "field 'mCodePicker'", CountryCodePicker.class);
    target.mEdtNumber = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'mEdtNumber'", EditText.class);
    target.mBtnSendOtp = Utils.findRequiredViewAsType(source, R.id.btn_send_otp, "field 'mBtnSendOtp'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCodePicker = null;
    target.mEdtNumber = null;
    target.mBtnSendOtp = null;
  }
}
