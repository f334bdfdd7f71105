/*
 * Runs phone-number sign-in. The send button builds the full number from the country picker and
 * the typed digits, then asks Firebase to text a code. Once the code is sent, a two-button dialog
 * appears. The code entered there becomes a credential for FirebaseAuth. After Firebase accepts
 * it, the activity shows a loader and calls the login API through LoginPresenter, whose callback
 * stores the returned user id and opens HomeActivity. An SMS catcher, started and stopped with the
 * activity, reads incoming codes and posts them on the EventBus. startFirebaseLogin must run
 * before verifyPhoneNumber, since it creates the callback and the auth instance used later.
 */
package Freelance.News.Reporter.ui.activity.login;

import Freelance.News.Reporter.R;
import Freelance.News.Reporter.pojomodels.ResponsePojo;
import Freelance.News.Reporter.ui.activity.HomeActivity;
import Freelance.News.Reporter.ui.base.BaseActivity;
import Freelance.News.Reporter.ui.dialogues.Dialogues;
import Freelance.News.Reporter.util.MessageEvent;
import Freelance.News.Reporter.util.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.hbb20.CountryCodePicker;
import com.stfalcon.smsverifycatcher.OnSmsCatchListener;
import com.stfalcon.smsverifycatcher.SmsVerifyCatcher;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.code_picker)
    CountryCodePicker mCodePicker;
    @BindView(R.id.edt_number)
    EditText mEdtNumber;
    @BindView(R.id.btn_send_otp)
    Button mBtnSendOtp;

    /**
     * Full number with a leading plus and the country code. It is set when send is pressed and
     * passed to the login API after Firebase sign-in succeeds; e.g. picker code 91 and typed
     * 9876543210 give +919876543210.
     */
    String mobileNumber = "";
    String mCountryCode = "";
    /**
     * Last code read from an SMS by the catcher built in setUpLayout.
     */
    String otp = "";
    LoginPresenter loginPresenter;
    /**
     * Receives the login API result relayed by LoginPresenter; setUpLayout hands it to the
     * presenter.
     */
    LoginPresenter.LoginPresenterCallback loginPresenterCallback = new LoginPresenter.LoginPresenterCallback() {
        @Override
        public void onSuccess(ResponsePojo responsePojo) {
            // Only a message equal to "success" stores the user id and moves on; any other message
            // does nothing in this method.
            if (responsePojo.getMessage().equals("success")){
                // Takes the uid of the first element of the response data, so a success response
                // needs at least one data entry.
                savePrefrenceValueString("PREF_KEY_USER_ID",responsePojo.getData().get(0).getUid());
                startActivity(new Intent(LoginActivity.this, HomeActivity.class)
                             .putExtra("fromLogin","login"));
                // finish removes the login screen, so going back from HomeActivity does not return
                // here.
                finish();
            }
        }

        @Override
        public void onFailure(Throwable throwable) {
            // Closes the loader that signinWithPhone shows before the API call.
            dialogues().dissmissLoaderDialogue();
            Toast.makeText(LoginActivity.this, "Login failed", Toast.LENGTH_SHORT).show();
        }
    };
    FirebaseAuth auth;
    PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallback;
    /**
     * Set in onCodeSent; getCredential pairs it with the typed code when the dialog's OK is
     * pressed.
     */
    private String verificationId;
    SmsVerifyCatcher mSmsVerifyCatcher;

    @Override
    public void setUpLayout() {
        // Takes the first space-separated word of a caught SMS as the code, e.g. "482913 is your
        // code" gives "482913", and posts it on the default EventBus.
        mSmsVerifyCatcher = new SmsVerifyCatcher(this, new OnSmsCatchListener<String>() {
            @Override
            public void onSmsCatch(String message) {
                String[] code = message.split(" ");
                otp = code[0];
                EventBus.getDefault().post(new MessageEvent(otp));
                mSmsVerifyCatcher.setPhoneNumberFilter("59029410");
            }
        });
        hideToolbar();
        // The presenter gets the callback field above, so API results come back to this activity.
        loginPresenter = new LoginPresenter(loginPresenterCallback);

        mBtnSendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String number = mEdtNumber.getText().toString();
                // Empty input only shows a toast. Inputs of 8 to 12 characters inclusive proceed;
                // e.g. 7 or 13 characters show the invalid-number toast.
                if (number.isEmpty()) {
                    Toast.makeText(LoginActivity.this, "Please enter mobile number", Toast.LENGTH_SHORT).show();
                } else if (number.length() >= 8 && number.length() <= 12) {
                    // Must come before verifyPhoneNumber, because it assigns mCallback, which is
                    // passed in two lines below along with a 60-second timeout.
                    startFirebaseLogin();
                    mobileNumber = "+" + mCodePicker.getSelectedCountryCode() + number;
                    PhoneAuthProvider.getInstance().verifyPhoneNumber(mobileNumber, 60, TimeUnit.SECONDS, LoginActivity.this, mCallback);
                } else {
                    Toast.makeText(LoginActivity.this, "Please enter a valid mobile number", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public void setUpView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set and ButterKnife binds the fields before setUpLayout, which attaches a
        // listener to the bound mBtnSendOtp.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setUpLayout();
    }

    /**
     * Gets the FirebaseAuth instance used by signinWithPhone and builds a fresh set of
     * verification callbacks on each run; it only assigns fields and sends nothing itself.
     */
    private void startFirebaseLogin() {
        auth = FirebaseAuth.getInstance();

        mCallback = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            // Automatic verification is ignored, so sign-in proceeds only from the code typed into
            // the dialog.
            @Override
            public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {

            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                Toast.makeText(LoginActivity.this, "verification failed", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                super.onCodeSent(s, forceResendingToken);
                // Kept in a field because the dialog callback below reads it when OK is pressed.
                verificationId = s;

                dialogues().customViewMessageWithTwoButton(LoginActivity.this, new Dialogues.DialogueTwoButtonCallback() {
                    @Override
                    public void OnOkClick(Object data) {
                        // data is taken as the entered code; empty text only shows a toast.
                        if (data.toString().isEmpty()) {
                            Toast.makeText(LoginActivity.this, "Please enter OTP", Toast.LENGTH_SHORT).show();
                        } else {
                            PhoneAuthCredential phoneAuthCredential = PhoneAuthProvider.getCredential(verificationId, data.toString());
                            signinWithPhone(phoneAuthCredential);
                        }
                    }

                    @Override
                    public void OnCancelClick(Object data) {
                        // Cancel requests a new code for the current picker and field values with
                        // the existing callbacks; startFirebaseLogin then replaces mCallback and
                        // auth for later requests.
                        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                                "+" + mCodePicker.getSelectedCountryCode() + mEdtNumber.getText().toString(),
                                60, TimeUnit.SECONDS, LoginActivity.this, mCallback);
                        startFirebaseLogin();
                    }
                });

                Toast.makeText(LoginActivity.this, "Code sent", Toast.LENGTH_SHORT).show();
            }

        };
    }

    /**
     * Uses auth from startFirebaseLogin. On success it shows the loader, which the API failure
     * callback dismisses, and sends mobileNumber with the stored FCM_TOKEN preference to the login
     * API.
     */
    private void signinWithPhone (PhoneAuthCredential phoneAuthCredential){
        auth.signInWithCredential(phoneAuthCredential).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()){
                    dialogues().showLoader(LoginActivity.this);
                    //call api
                    loginPresenter.callLoginApi(mobileNumber,getSavedPrefrenceValue("FCM_TOKEN"));
                }else {
                    Toast.makeText(LoginActivity.this, "Incorrect OTP", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    @Override
    protected void onStart() {
        super.onStart();
        // The SMS catcher follows the activity's visible lifetime: it starts in onStart and stops
        // in onStop.
        mSmsVerifyCatcher.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mSmsVerifyCatcher.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only when at least two results came back and the first two are granted does it ask for
        // the six permissions below, with request code 1 and an empty callback.
        if (grantResults.length > 1 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            ArrayList<String> permissionsArray = new ArrayList<>();
            permissionsArray.add(Manifest.permission.CAMERA);
            permissionsArray.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissionsArray.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionsArray.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissionsArray.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionsArray.add(Manifest.permission.RECORD_AUDIO);
            checkPermissions(permissionsArray, "Grant permissions to move further", 1, new PermissionUtils.PermissionResultCallbackCommon() {
                @Override
                public void PermissionGranted(int request_code) {

                }
            });
        }
        // Every result is also forwarded to the SMS catcher, whatever the branch above did.
        mSmsVerifyCatcher.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
