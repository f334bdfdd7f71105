/*
 * Tests LoginActivity against the stub server. The launcher intent resolves to it, with the
 * application component and views bound. An incoming SMS fills the OTP dialog's field, and
 * confirming saves uid 1 and starts home. Each bad input shows its toast without a sign-in: no
 * number, a short number, an empty or wrong code, a resend, or an unreachable server. requestCode
 * types a number and waits for a fresh OTP dialog. smsPdu builds the raw bytes the SMS broadcast
 * carries.
 */
package Freelance.News.Reporter.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Freelance.News.Reporter.AppTest;
import Freelance.News.Reporter.R;
import Freelance.News.Reporter.manager.application.MyApplication;
import Freelance.News.Reporter.ui.activity.HomeActivity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {

    @Test
    public void launcherOpensWithItsViewsBound() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher is resolved from the manifest, not named, so the cast below proves
        // LoginActivity is what launches.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        assertNotNull(((MyApplication) app).getApplicationComponent());
        LoginActivity login = (LoginActivity) activity;
        assertNotNull(login.mCodePicker);
        assertNotNull(login.mEdtNumber);
        assertEquals("Send OTP", login.mBtnSendOtp.getText().toString());
    }

    @Test
    public void signsInWithTheCodeFromTheSms() {
        // Granted before setup, so the activity is allowed to receive and read the SMS that
        // follows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Country code 254 plus the typed 700000001 forms +254700000001.
        activity.mCodePicker.setCountryForPhoneCode(254);
        Dialog otp = requestCode(activity, "700000001");
        assertEquals("Code sent", ShadowToast.getTextOfLatestToast());

        // The broadcast holds the message as a pdus array with the 3gpp format, which is the shape
        // SmsMessage.createFromPdu decodes.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{smsPdu("59029410", "123456 is your code")}).putExtra("format", "3gpp"));
        waitFor(() -> ((EditText) otp.findViewById(R.id.edt_otp)).getText().toString().equals("123456"));
        // The click is not idled here. waitFor runs the main thread until the activity finishes.
        otp.findViewById(R.id.btn_confirm).performClick();

        // The seeded reporter's phone is +254700000001, so uid 1 shows the number was sent whole.
        waitFor(activity::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", activity.getSavedPrefrenceValue("PREF_KEY_USER_ID"));
    }

    @Test
    public void numberAndCodeFaultsAreToasted() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty number and then a five-digit one are each refused with a toast.
        activity.mBtnSendOtp.performClick();
        assertEquals("Please enter mobile number", ShadowToast.getTextOfLatestToast());
        activity.mEdtNumber.setText("12345");
        activity.mBtnSendOtp.performClick();
        assertEquals("Please enter a valid mobile number", ShadowToast.getTextOfLatestToast());

        // Confirming with the code field left empty is refused at once.
        requestCode(activity, "700000001").findViewById(R.id.btn_confirm).performClick();
        assertEquals("Please enter OTP", ShadowToast.getTextOfLatestToast());

        Dialog otp = requestCode(activity, "700000001");
        ((EditText) otp.findViewById(R.id.edt_otp)).setText("000000");
        otp.findViewById(R.id.btn_confirm).performClick();
        // A wrong code is refused only after the request comes back, so the toast has to be waited
        // for.
        waitFor(() -> "Incorrect OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.getSavedPrefrenceValue("PREF_KEY_USER_ID").isEmpty());

        otp = requestCode(activity, "700000001");
        // otp is reassigned, so the lambda below compares against the final copy previous.
        otp.findViewById(R.id.tv_resend).performClick();
        Dialog previous = otp;
        waitFor(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Code sent", ShadowToast.getTextOfLatestToast());

        // The right code while the server cannot be reached: the loader closes and the user may try again.
        otp = ShadowDialog.getLatestDialog();
        // With the server stopped, the login call made by the correct code fails.
        server.stop();
        ((EditText) otp.findViewById(R.id.edt_otp)).setText("123456");
        otp.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "Login failed".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is now the loader, and it is closed. The activity stays open so the
        // user can try again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    private static Dialog requestCode(LoginActivity activity, String number) {
        // Kept so the wait accepts only a dialog that this click opened.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.mEdtNumber.setText(number);
        activity.mBtnSendOtp.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        assertNotSame(before, ShadowDialog.getLatestDialog());
        return ShadowDialog.getLatestDialog();
    }

    /** A GSM SMS-DELIVER PDU in the 7-bit alphabet, as the radio hands an incoming SMS over. */
    private static byte[] smsPdu(String from, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);
        pdu.write(0x04);
        // The address length counts digits, not bytes, and is taken before any padding.
        pdu.write(from.length());
        pdu.write(0x81);
        // Digits are written as swapped pairs, one hex byte each, and an odd count is padded with
        // F. For example, 12345 becomes 12345F and is written as 0x21, 0x43, 0xF5.
        String digits = from.length() % 2 == 0 ? from : from + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            pdu.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        pdu.write(0x00);
        pdu.write(0x00);
        pdu.write(new byte[]{0x62, 0x21, 0x71, 0, 0, 0, 0}, 0, 7);
        // The length field counts characters, that is septets, not the packed bytes that follow.
        pdu.write(text.length());
        int bits = 0, septets = 0;
        // Each character is ORed in at the current bit offset, and each full byte is flushed
        // lowest bits first. For "12", 0x31 and then 0x32 << 7 give 0x1931, which writes 0x31 and
        // leaves 0x19 in six bits.
        for (char c : text.toCharArray()) {
            septets |= c << bits;
            bits += 7;
            while (bits >= 8) {
                pdu.write(septets & 0xff);
                septets >>>= 8;
                bits -= 8;
            }
        }
        // Fewer than eight bits remaining form the last byte, which is 0x19 for "12".
        if (bits > 0) {
            pdu.write(septets);
        }
        return pdu.toByteArray();
    }
}
