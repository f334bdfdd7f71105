/*
 * Exercises the add-news form. openForm grants permissions and turns the GPS provider on or off
 * with a fixed last known location. It then opens the home activity and waits for the category and
 * county spinners to fill. The photo and audio tests complete the form with fill, save it, and
 * find the new title in the pending list with the icon for its media type. The third test walks
 * through the save checks in order, attaches a video whose path comes from VideoStore, and checks
 * the GPS settings dialog with GPS off. The home field is set by openForm and used by every later
 * step.
 */
package Freelance.News.Reporter.ui.fragment.add_news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Freelance.News.Reporter.AppTest;
import Freelance.News.Reporter.R;
import Freelance.News.Reporter.ui.activity.HomeActivity;
import Freelance.News.Reporter.ui.fragment.MyNewsFragment;
import Freelance.News.Reporter.util.Constants;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

public class AddNewsFragmentTest extends AppTest {

    private HomeActivity home;

    @Test
    public void filesAPhotoWithWhereItWasTakenAndFindsItPending() {
        // GPS is on, so the form can read the location set in openForm and no settings dialog is
        // expected.
        AddNewsFragment form = openForm(true, Manifest.permission.CAMERA);
        tap(form.mIvCamera);
        takePhoto(home);

        fill(form, "Bridge reopened");
        tap(form.mBtnSave);
        RecyclerView pending = waitForScreen(home, MyNewsFragment.class).getView().findViewById(R.id.rv_my_news);
        waitFor(() -> rowTexts(pending, R.id.tv_news_title).contains("Bridge reopened"));
        assertEquals("Your news has been submitted for review", ShadowToast.getTextOfLatestToast());
        // The form keeps the location as text: the latitude and longitude set as the last known
        // GPS location in openForm.
        assertEquals("-1.2833", form.latitude);
        assertEquals("36.8167", form.longitude);
        // A photo item is listed with the camera icon.
        assertEquals(R.drawable.camera, typeIcon(pending, "Bridge reopened"));
    }

    @Test
    public void filesAnAudioRecording() throws Exception {
        AddNewsFragment form = openForm(true, Manifest.permission.RECORD_AUDIO);
        tap(form.mIvRecorder);
        // The first recorder is kept so that its state can be read after the second tap.
        MediaRecorder first = form.mediaRecorder;
        tap(form.mIvRecorder);
        // After the second tap the first recorder is released. Meanwhile the toast and the visible
        // stop control show that a recording is under way.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(first).getState());
        assertEquals("Recording started", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, form.mTvStop.getVisibility());
        // The microphone's recording, which the host's recorder does not write.
        Files.write(Paths.get(form.AudioSavePathInDevice), new byte[]{1, 2, 3, 4});
        tap(form.mTvStop);
        // Stopping hides the stop control again.
        assertEquals(View.GONE, form.mTvStop.getVisibility());

        fill(form, "Council meeting");
        tap(form.mBtnSave);
        RecyclerView pending = waitForScreen(home, MyNewsFragment.class).getView().findViewById(R.id.rv_my_news);
        waitFor(() -> rowTexts(pending, R.id.tv_news_title).contains("Council meeting"));
        // An audio item is listed with the audio icon.
        assertEquals(R.drawable.audio, typeIcon(pending, "Council meeting"));

        // Leaving the screen while it records frees the microphone.
        AddNewsFragment again = open(home, R.id.menu_add_news, AddNewsFragment.class);
        tap(again.mIvRecorder);
        MediaRecorder left = again.mediaRecorder;
        // Moving to another screen through the menu must release the recorder the new form
        // started.
        open(home, R.id.menu_pending_news, MyNewsFragment.class);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(left).getState());
    }

    @Test
    public void saveFaultsAreToastedAndGpsOffOffersTheSettings() throws Exception {
        // GPS is off here, so opening the form already shows the dialog that offers the GPS
        // settings.
        AddNewsFragment form = openForm(false, Manifest.permission.CAMERA);
        AlertDialog gps = gpsDialog();
        assertTrue(gps.isShowing());

        String[] faults = {"Please enter title", "Please select category", "Please select county",
                "Please enter description", "Please select at least one media file"};
        // Each pass taps save, checks the expected toast, then supplies only the field that toast
        // named. The array is therefore also the order in which the form checks its fields. The
        // last fault, no media, is left unfixed in the loop.
        for (int step = 0; step < faults.length; step++) {
            tap(form.mBtnSave);
            assertEquals(faults[step], ShadowToast.getTextOfLatestToast());
            if (step == 0) {
                form.mEdtTitle.setText("Late train");
            } else if (step == 1) {
                form.mSpinner.setSelection(1);
                // The form's category field leaves the prompt only once the selection has been
                // delivered, so the test waits for it. County below works the same way.
                waitFor(() -> !form.category.equals("Select Category"));
            } else if (step == 2) {
                form.mCountry.setSelection(1);
                waitFor(() -> !form.county.equals("Select County"));
            } else if (step == 3) {
                form.mEdtDescription.setText("Delays on the line.");
            }
        }

        // VideoStore is registered under the media store's authority, so the form's lookup of the
        // returned video uri is answered by it.
        Robolectric.setupContentProvider(VideoStore.class, MediaStore.AUTHORITY);
        tap(form.mIvVideo);
        // The negative button of the media dialog is the choice that starts a video capture, as
        // the next started intent shows.
        tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.intent.getAction());
        // The video is requested with a code other than the one used for photos.
        assertNotEquals(Constants.CAMERA_GALLERY_REQUEST_CODE, camera.requestCode);
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/video/media/7")));
        // The returned uri resolves to VideoStore.PATH, and filePath stays empty because no photo
        // was taken.
        assertEquals(VideoStore.PATH, form.videoPath);
        assertEquals("", form.filePath);

        tap(form.mBtnSave);
        // The final save shows a new GPS settings dialog, a different object from the one shown
        // when the form opened.
        assertNotSame(gps, gpsDialog());
        assertTrue(gpsDialog().isShowing());

        // Without the lists, which the server did not send, there is no category to pick.
        server.stop();
        choose(home, R.id.menu_add_news);
        // choose opens the same menu item again. The wait ensures a new fragment has replaced form
        // before waitForScreen picks one up.
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) != form);
        AddNewsFragment unlisted = waitForScreen(home, AddNewsFragment.class);
        unlisted.mEdtTitle.setText("Late train");
        unlisted.mEdtDescription.setText("Delays on the line.");
        // Title and description are set but the category spinner has no entries, so save stops at
        // the category check.
        tap(unlisted.mBtnSave);
        assertEquals("Please select category", ShadowToast.getTextOfLatestToast());
    }

    /** The last dialog that offers the GPS settings. */
    private static AlertDialog gpsDialog() {
        // Every shown dialog is scanned and the last match is kept, so after a second GPS prompt
        // the newer one is returned. null is returned when none was shown.
        AlertDialog gps = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && "GPS is disabled in your device. Would you like to enable it?"
                    .equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
                gps = (AlertDialog) dialog;
            }
        }
        return gps;
    }

    private AddNewsFragment openForm(boolean gpsOn, String mediaPermission) {
        // mediaPermission is granted together with storage and location, so each test chooses
        // which capture the form may use.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(mediaPermission, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The GPS switch decides whether the form offers the settings dialog. The last known
        // location is set either way.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-1.2833);
        here.setLongitude(36.8167);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        home = openHome();
        AddNewsFragment form = waitForScreen(home, AddNewsFragment.class);
        // Seven categories and six counties, each count including the prompt at position 0, show
        // that the form's list reply has arrived.
        waitFor(() -> form.mSpinner.getCount() == 7 && form.mCountry.getCount() == 6);
        assertEquals("Select Category", form.mSpinner.getItemAtPosition(0));
        assertEquals("Select County", form.mCountry.getItemAtPosition(0));
        return form;
    }

    private static void fill(AddNewsFragment form, String title) {
        form.mEdtTitle.setText(title);
        // Positions 2 and 1 are expected to hold Business and Nairobi, as the wait below checks.
        form.mSpinner.setSelection(2);
        form.mCountry.setSelection(1);
        form.mEdtDescription.setText("Seen this morning.");
        waitFor(() -> form.category.equals("Business") && form.county.equals("Nairobi"));
    }

    private static int typeIcon(RecyclerView list, String title) {
        // The row is found by title, and its icon is reported as the drawable resource it was
        // created from, so callers compare it against R.drawable ids.
        View row = list.getChildAt(rowTexts(list, R.id.tv_news_title).indexOf(title));
        return shadowOf(((ImageView) row.findViewById(R.id.iv_type)).getDrawable()).getCreatedFromResId();
    }

    /** The media store's answer for the video the camera recorded. */
    public static class VideoStore extends ContentProvider {
        static final String PATH = "/storage/emulated/0/DCIM/Camera/clip.mp4";

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The one row holds PATH in the first requested column, whatever the uri or selection.
            // addRow rejects a row whose length differs from the projection, so only single-column
            // queries are answered.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{PATH});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded. The remaining operations change nothing
            // and answer with null or 0.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
