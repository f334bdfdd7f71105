/*
 * Opens each Dialogues variant on a LoginActivity and presses its buttons, recording callbacks in
 * calls to check which fired and with what data. It then covers the custom layouts, the camera
 * intents of the image and video pickers, the progress dialog and the toast helper. Dialogs are
 * reached through Robolectric's latest dialog, so each check must come right after the dialog it
 * targets opens.
 */
package Freelance.News.Reporter.ui.dialogues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Freelance.News.Reporter.AppTest;
import Freelance.News.Reporter.R;
import Freelance.News.Reporter.ui.activity.login.LoginActivity;
import Freelance.News.Reporter.util.MyProgressDialog;
import Freelance.News.Reporter.util.ToastUtility;

import android.app.Dialog;
import android.content.DialogInterface;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DialoguesTest extends AppTest {

    /**
     * Callback results in order of firing; the assertions check them by position.
     */
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void eachDialogOpensWithItsLayoutAndItsButtonsCallBack() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // One configured instance opens every dialog below, so they all share this title, message
        // and button text.
        Dialogues dialogues = new Dialogues().setTitle("Title").setMsg("Message")
                .setPositiveButton("YES").setNegativeButton("NO");

        dialogues.messageWithTwoButton(activity, twoButtons());
        button(DialogInterface.BUTTON_POSITIVE);
        dialogues.messageWithTwoButton(activity, twoButtons());
        button(DialogInterface.BUTTON_NEGATIVE);
        dialogues.messageWithOneButton(activity, calls::add);
        assertEquals("Message", ((TextView) latest().findViewById(android.R.id.message)).getText().toString());
        button(DialogInterface.BUTTON_POSITIVE);
        dialogues.messageOnly(activity);
        button(DialogInterface.BUTTON_POSITIVE);
        assertFalse(latest().isShowing());
        // The two-button callbacks each got empty data and the one-button callback got an empty
        // string. messageOnly called nothing back, so there are three entries.
        assertEquals(Arrays.asList("ok:", "cancel:", ""), calls);

        dialogues.customViewMessageOnly(activity, R.drawable.camera);
        assertEquals("Message", ((TextView) latest().findViewById(R.id.tv_msg)).getText().toString());
        assertEquals(R.drawable.camera, shadowOf(((ImageView) latest().findViewById(R.id.img_icon)).getDrawable()).getCreatedFromResId());
        tap(latest().findViewById(R.id.button_ok));
        assertFalse(latest().isShowing());
        dialogues.customViewMessageOnly(activity, R.drawable.camera);
        tap(latest().findViewById(R.id.button_cancel));
        assertFalse(latest().isShowing());
        dialogues.customViewMessageWithOneButton(activity, calls::add);
        tap(latest().findViewById(R.id.btn_turn_on));
        // Index 3 is the first entry after those three, so it shows that turn-on passed ok.
        assertEquals("ok", calls.get(3));

        ImageVideoAudioPicker picker = new ImageVideoAudioPicker();
        dialogues.showImagePickerDialogue(picker, activity);
        tap(latest().findViewById(R.id.button_exit));
        assertFalse(latest().isShowing());
        dialogues.showImagePickerDialogue(picker, activity);
        tap(latest().findViewById(R.id.text_TakePhoto));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        dialogues.showVideoPickerDialogue(picker, activity);
        // In the video picker it is the negative button that starts video capture.
        button(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        MyProgressDialog.show(activity);
        // The progress dialog's content has a bare ProgressBar as its first child.
        assertTrue(((ViewGroup) latest().findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar);
        MyProgressDialog.hide();
        assertFalse(latest().isShowing());
        ToastUtility.getInstance().showToast("Saved", activity);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A fresh callback pair for each two-button dialog, with the results tagged so ok and cancel
     * can be told apart.
     */
    private Dialogues.DialogueTwoButtonCallback<String> twoButtons() {
        return new Dialogues.DialogueTwoButtonCallback<String>() {
            @Override
            public void OnOkClick(String data) {
                calls.add("ok:" + data);
            }

            @Override
            public void OnCancelClick(String data) {
                calls.add("cancel:" + data);
            }
        };
    }

    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    private static void button(int which) {
        // The cast fails unless the latest dialog is an AppCompat AlertDialog. getButton maps a
        // DialogInterface button constant to its view.
        tap(((AlertDialog) latest()).getButton(which));
    }
}
