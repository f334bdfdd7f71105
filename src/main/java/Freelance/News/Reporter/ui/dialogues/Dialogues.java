/*
 * Builds and shows the app's modal dialogs: a progress loader that cannot be cancelled, standard
 * alert dialogs assembled from title, message and button labels held in fields, and inflated
 * custom layouts for a message, a GPS prompt, OTP entry and media picking. Callers chain the
 * fluent setters, which return the same instance, and then call a show method, which reads those
 * fields at that moment. Button taps are reported through the nested callback interfaces. The
 * no-argument constructor registers on the default EventBus so that a posted MessageEvent can fill
 * the OTP field of an open OTP dialog.
 */
package Freelance.News.Reporter.ui.dialogues;

import Freelance.News.Reporter.R;
import Freelance.News.Reporter.util.MessageEvent;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Dialogues {

    /**
     * Button labels callers can pass to setPositiveButton or setNegativeButton; they are instance
     * fields, so they are reached through an instance.
     */
    public final String POSITIVE_BUTTON_OK = "OK";
    public final String NEGATIVE_BUTTON_CANCEL = "CANCEL";
    public final String POSITIVE_BUTTON_YES = "YES";
    public final String NEGATIVE_BUTTON_NO = "NO";
    public final String POSITIVE_BUTTON_RESEND = "RESEND";

    /**
     * Kept between calls, so a later dialog on the same instance shows the previous title and
     * message unless they are set again.
     */
    private String title, msg;
    private String mPositiveButton;
    private String mNegativeButton;
    /**
     * Defaults to false, so dialogs that read it ignore back presses and outside taps unless
     * setCancelable(true) was called first.
     */
    private boolean isCancelable = false;
    /**
     * Holds only the most recent loader; dissmissLoaderDialogue can reach no earlier one once
     * showLoader has replaced it.
     */
    private ProgressDialog progressDialog;
    /**
     * Shared by the standard alert methods; the one-argument getAlertDialogue replaces it on each
     * call.
     */
    AlertDialog.Builder builder;
    private static Dialogues dialogues;
    /**
     * Set only by customViewMessageWithTwoButton and read by onMessageEvent; it stays null until
     * an OTP dialog has been built on this instance.
     */
    EditText mEdtOtp;
    String code = "";

    /**
     * Registration is what lets onMessageEvent receive MessageEvents posted to the default bus.
     */
    public Dialogues() {
        EventBus.getDefault().register(this);
    }

    /**
     * Unlike the no-argument constructor, this one does not register with EventBus, so
     * onMessageEvent is never delivered to instances built this way.
     */
    public Dialogues(Context mContext) {
    }


    /**
     * The transparent window background lets only the custom layout show. setContentView comes
     * after show() because AlertDialog installs its own content when first shown, which would
     * replace a layout set earlier.
     */
    public void showLoader(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.layout_progress);
    }

    /**
     * Safe to call before any showLoader call or after the loader has closed, because of the null
     * and isShowing checks.
     */
    public void dissmissLoaderDialogue() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Each setter stores its value and returns this, so calls can be chained before a show method.
     */
    public Dialogues setTitle(String title) {
        this.title = title;
        return this;
    }

    public Dialogues setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public Dialogues setPositiveButton(String mPositiveButton) {
        this.mPositiveButton = mPositiveButton;
        return this;
    }

    public Dialogues setNegativeButton(String mNegativeButton) {
        this.mNegativeButton = mNegativeButton;
        return this;
    }


    public Dialogues setCancelable(boolean isCancelable) {
        this.isCancelable = isCancelable;
        return this;
    }


    /**
     * Always creates a fresh builder, so settings from an earlier dialog do not carry over into
     * the new one.
     */
    private AlertDialog.Builder getAlertDialogue(Context context) {
        builder = new AlertDialog.Builder(context);
        return builder;

    }

    /**
     * Creates a themed builder only when none exists; otherwise it returns the existing builder
     * and the theme argument has no effect.
     */
    private AlertDialog.Builder getAlertDialogue(Context context, int theme) {
        if (builder == null) {
            builder = new AlertDialog.Builder(context, theme);
        }
        return builder;

    }

    /**
     * Both buttons report an empty string. AlertDialog closes itself on either button tap, and a
     * null or empty label leaves that button hidden.
     */
    public void messageWithTwoButton(Context context, final DialogueTwoButtonCallback<String> dialogueTwoButtonCallback) {


        getAlertDialogue(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(isCancelable)
                .setPositiveButton(mPositiveButton,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialogueTwoButtonCallback.OnOkClick("");
                            }
                        })
                .setNegativeButton(mNegativeButton,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialogueTwoButtonCallback.OnCancelClick("");
                            }
                        });
        builder.show();

    }

    /**
     * The dialog cannot be cancelled, whatever isCancelable holds, so the OK button is the only
     * way to close it.
     */
    public void messageWithOneButton(Context context, final DialogueOneButtonCallback<String> dialogueOneButtonCallback) {
        getAlertDialogue(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(mPositiveButton,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialogueOneButtonCallback.OnOkClick("");
                            }
                        }).show();

    }

    /**
     * The cancelable flag is never set here, so the builder's default of cancelable applies. The
     * button only dismisses the dialog and notifies no caller.
     */
    public void messageOnly(Context context) {
        getAlertDialogue(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(mPositiveButton,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).show();

    }


    /**
     * drawableId must name a drawable resource, or getDrawable throws. The title field is not
     * shown; only msg appears, in tv_msg.
     */
    public void customViewMessageOnly(Context context, int drawableId) {
        AlertDialog ad;
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_custom_viewl, null, false);
        AlertDialog.Builder dialoguesLocal;
        dialoguesLocal = new AlertDialog.Builder(context);
        dialoguesLocal.setView(view).setCancelable(isCancelable);
        Button onBtnOk = view.findViewById(R.id.button_ok);
        Button button = view.findViewById(R.id.button_cancel);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        ImageView icon = view.findViewById(R.id.img_icon);
        icon.setImageDrawable(context.getResources().getDrawable(drawableId));
        tvMsg.setText(msg);
        ad = dialoguesLocal.show();

        // The listeners are attached after show(), since ad only exists once the dialog is shown.
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
            }
        };
        onBtnOk.setOnClickListener(dismiss);
        button.setOnClickListener(dismiss);

    }


    /**
     * The dialog cannot be cancelled. The button dismisses it before reporting "ok", so the
     * callback runs with the dialog already closing.
     */
    public void customViewMessageWithOneButton(Context context, final DialogueOneButtonCallback dialogueOneButtonCallback) {
        AlertDialog ad;
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_on_gps, null, false);
        AlertDialog.Builder dialoguesLocal;
        dialoguesLocal = new AlertDialog.Builder(context);
        dialoguesLocal.setView(view).setCancelable(false);
        Button onBtnOk = view.findViewById(R.id.btn_turn_on);
        ad = dialoguesLocal.show();

        onBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
                dialogueOneButtonCallback.OnOkClick("ok");
            }
        });

    }

    /**
     * Confirm reports the entered OTP text, which may be empty. A tap on the resend text is
     * reported through OnCancelClick with "cancel". The field is stored in mEdtOtp so
     * onMessageEvent can fill it.
     */
    public void customViewMessageWithTwoButton(Context context, final DialogueTwoButtonCallback dialogueTwoButtonCallback) {
        AlertDialog ad;
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_dialog_otp, null, false);
        AlertDialog.Builder dialoguesLocal;
        dialoguesLocal = new AlertDialog.Builder(context);
        dialoguesLocal.setView(view).setCancelable(isCancelable);
        Button onBtnOk = view.findViewById(R.id.btn_confirm);
        TextView mTvResend = view.findViewById(R.id.tv_resend);
        mEdtOtp = view.findViewById(R.id.edt_otp);
        ad = dialoguesLocal.show();

        onBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
                dialogueTwoButtonCallback.OnOkClick(mEdtOtp.getText().toString());
            }
        });
        mTvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ad.dismiss();
                dialogueTwoButtonCallback.OnCancelClick("cancel");
            }
        });

    }


    /**
     * Uses the shared builder, replacing any earlier one. The take-photo text closes the dialog
     * and then starts the camera intent through the picker, while the exit button only closes it.
     */
    public void showImagePickerDialogue(ImageVideoAudioPicker imageVideoAudioPicker,
                                        AppCompatActivity context) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.dialogue_image_picker, null, false);
        AlertDialog ad;
        AlertDialog.Builder dialoguesLocal;
        dialoguesLocal = getAlertDialogue(context);
        dialoguesLocal.setView(view).setCancelable(isCancelable);
        TextView btnCamrea = view.findViewById(R.id.text_TakePhoto);
        Button btnCancle = view.findViewById(R.id.button_exit);
        ad = dialoguesLocal.show();
        btnCamrea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
                imageVideoAudioPicker.pickImageFromCameraIntent(context);
            }
        });
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
            }
        });

    }

    /**
     * The type parameter sets what OnOkClick and OnCancelClick receive, for example the OTP string
     * from customViewMessageWithTwoButton.
     */
    public interface DialogueTwoButtonCallback<T> {
        void OnOkClick(T data);

        void OnCancelClick(T data);
    }

    public interface DialogueOneButtonCallback<T> {
        void OnOkClick(T data);
    }

    public interface DialogueMessageArrived<T> {
        void onMessageArrived(T data);
    }


    // Fills the OTP field with the text of a posted MessageEvent (on the main thread)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // An empty message is ignored, so an OTP already typed is not cleared, and nothing happens
        // until an OTP dialog has set mEdtOtp.
        if (mEdtOtp != null && !event.getMsg().equals("")) {
            mEdtOtp.setText(event.getMsg());

        }
    }

    /**
     * Offers a single negative button labelled "Camera", which starts video capture; the dialog
     * closes itself on the tap.
     */
    public void showVideoPickerDialogue(ImageVideoAudioPicker imageVideoAudioPicker,
                                        AppCompatActivity context) {
        getAlertDialogue(context)
                .setTitle("Select Option")
                .setMessage("Select Video From Camera")
                .setCancelable(isCancelable)
                .setNegativeButton("Camera",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                                imageVideoAudioPicker.pickVideoFromCamera(context);
                            }
                        }).show();

    }
}
