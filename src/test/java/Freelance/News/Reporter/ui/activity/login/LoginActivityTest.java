package Freelance.News.Reporter.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import Freelance.News.Reporter.AppTest;
import Freelance.News.Reporter.manager.application.MyApplication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LoginActivityTest extends AppTest {

    @Test
    public void launcherOpensWithItsViewsBound() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        assertNotNull(((MyApplication) app).getApplicationComponent());
        LoginActivity login = (LoginActivity) activity;
        assertNotNull(login.mCodePicker);
        assertNotNull(login.mEdtNumber);
        assertEquals("Send OTP", login.mBtnSendOtp.getText().toString());
    }
}
