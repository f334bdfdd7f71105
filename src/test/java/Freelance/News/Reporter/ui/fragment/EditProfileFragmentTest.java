/*
 * Checks the profile form from start to end. With camera and storage permissions granted and a
 * phone number signed in, the home activity shows EditProfileFragment. Its save button toasts each
 * missing or malformed field in turn. A camera photo replaces the placeholder image, and a
 * complete save moves on to AddNewsFragment with a toast. Opening the profile again from the menu
 * must show the saved fields and image loaded back.
 */
package Freelance.News.Reporter.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import Freelance.News.Reporter.AppTest;
import Freelance.News.Reporter.R;
import Freelance.News.Reporter.ui.activity.HomeActivity;
import Freelance.News.Reporter.ui.fragment.add_news.AddNewsFragment;
import Freelance.News.Reporter.util.Constants;

import android.Manifest;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class EditProfileFragmentTest extends AppTest {

    @Test
    public void savesTheProfileWithAPhotoFromTheCamera() {
        // The permissions are granted before the activity is built, so its checks already see
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn("+15550000002");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        EditProfileFragment profile = waitForScreen(home, EditProfileFragment.class);

        // Each step fixes only the field just reported, so the toasts pin down the order of the
        // checks: name, then email, then the form of the email.
        tap(profile.mBtnSave);
        assertEquals("Please enter Name", ShadowToast.getTextOfLatestToast());
        profile.mEdtFullName.setText("Jo Mwangi");
        tap(profile.mBtnSave);
        assertEquals("Please enter Email", ShadowToast.getTextOfLatestToast());
        profile.mEdtEmail.setText("jo.example.com");
        tap(profile.mBtnSave);
        assertEquals("Please enter a valid email", ShadowToast.getTextOfLatestToast());

        Drawable placeholder = profile.mCivUser.getDrawable();
        tap(profile.mCivUser);
        // takePhoto hands back the camera request, and its request code is checked at the end.
        ShadowActivity.IntentForResult camera = takePhoto(home);
        // The drawable must be a new object after the photo, not the placeholder seen before the
        // tap.
        assertNotSame(placeholder, profile.mCivUser.getDrawable());

        profile.mEdtEmail.setText("jo@example.com");
        profile.mEdtPayment.setText("Bank 123");
        tap(profile.mBtnSave);
        waitForScreen(home, AddNewsFragment.class);
        assertEquals("Your profile has been saved", ShadowToast.getTextOfLatestToast());

        // Opening from the menu gives a new fragment that fills its fields from the server's
        // reply. Waiting on the payment field covers the time until that reply arrives.
        EditProfileFragment saved = open(home, R.id.menu_edit_profile, EditProfileFragment.class);
        waitFor(() -> saved.mEdtPayment.getText().toString().equals("Bank 123"));
        assertEquals("Jo Mwangi", saved.mEdtFullName.getText().toString());
        assertEquals("jo@example.com", saved.mEdtEmail.getText().toString());
        // The image can change after the text fields are filled, so the test waits for the
        // drawable to differ from the one present then.
        Drawable before = saved.mCivUser.getDrawable();
        waitFor(() -> saved.mCivUser.getDrawable() != before);
        assertEquals(Constants.CAMERA_GALLERY_REQUEST_CODE, camera.requestCode);
    }
}
