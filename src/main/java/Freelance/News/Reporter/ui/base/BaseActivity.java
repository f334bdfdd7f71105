/*
 * Gives every screen its shared helpers and common screen chores. onCreate is where the component
 * fills the injected fields, so nothing here may use them before super.onCreate has run. The
 * toolbar, menu and fragment methods are thin calls on the activity. checkPermissions and
 * onRequestPermissionsResult share mPermissionMessage and mPermissionCallback to pair a request
 * with its answer. loadPic and OnActivityResultGetImage serve the image flow that BaseFragment
 * builds on.
 */
package Freelance.News.Reporter.ui.base;

import Freelance.News.Reporter.R;
import Freelance.News.Reporter.manager.application.MyApplication;
import Freelance.News.Reporter.manager.db.PreferenceHandler;
import Freelance.News.Reporter.manager.fb.FacebookLoginIntegration;
import Freelance.News.Reporter.manager.fcm.NotificationUtility;
import Freelance.News.Reporter.ui.dialogues.DateTimePickerDialogue;
import Freelance.News.Reporter.ui.dialogues.Dialogues;
import Freelance.News.Reporter.ui.dialogues.ImageVideoAudioPicker;
import Freelance.News.Reporter.util.Constants;
import Freelance.News.Reporter.util.PermissionUtils;
import Freelance.News.Reporter.util.Utility;
import Freelance.News.Reporter.util.Validations;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Every screen's base: its helpers come from the application component in onCreate, and it keeps
 * the saved values, the action bar, the options menu, the permission requests and the fragment
 * container of activity_home.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The injected fields stay package-visible because BaseActivity_MembersInjector assigns them
     * directly, and BaseFragment reads validations and imageVideoAudioPicker the same way.
     */
    @Inject
    Dialogues dialogues;
    @Inject
    ImageVideoAudioPicker imageVideoAudioPicker;
    @Inject
    PreferenceHandler preferenceHandler;
    @Inject
    Utility utility;
    @Inject
    DateTimePickerDialogue dateTimePickerDialogue;
    @Inject
    Validations validations;
    @Inject
    FacebookLoginIntegration facebookLoginIntegration;

    /**
     * The menu resource to inflate; 0 means none.
     */
    private int mOptionMenu;
    private String mPermissionMessage;
    /**
     * Set only while a permission request is waiting for its answer; null means no request is
     * outstanding.
     */
    private PermissionUtils.PermissionResultCallbackCommon mPermissionCallback;

    public abstract void setUpLayout();

    public abstract void setUpView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate and come before any use of the helpers. A subclass that reads
        // them before calling super would find them null.
        MyApplication.getInstance().getApplicationComponent().inject(this);
    }

    public Dialogues dialogues() {
        return dialogues;
    }

    public String getSavedPrefrenceValue(String key) {
        return preferenceHandler.getString(key);
    }

    public void savePrefrenceValueString(String key, String value) {
        preferenceHandler.putString(key, value);
    }

    public void savePrefrenceValueBoolean(String key, boolean value) {
        preferenceHandler.putBoolean(key, value);
    }

    public void onReplaceFragment(Fragment fragment) {
        // Needs a layout that contains R.id.container. commit is asynchronous, so the fragment
        // attaches when the fragment manager next runs its pending transactions.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    public void showToolbar() {
        getSupportActionBar().show();
    }

    public void hideToolbar() {
        getSupportActionBar().hide();
    }

    public void setToolbarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    public void setToolbarOptionMenu(int menuRes) {
        mOptionMenu = menuRes;
        // invalidateOptionsMenu makes the system call onCreateOptionsMenu again, which inflates
        // the newly stored resource.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Resource ids are never 0, so 0 serves as the unset marker.
        if (mOptionMenu != 0) {
            getMenuInflater().inflate(mOptionMenu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Calls back at once when every permission is already granted; otherwise asks for the missing
     * ones, and onRequestPermissionsResult calls back when all are granted or toasts the message.
     */
    public void checkPermissions(ArrayList<String> permissions, String message, int requestCode,
                                 PermissionUtils.PermissionResultCallbackCommon callback) {
        // Only ungranted permissions are requested. For example, with CAMERA granted and
        // RECORD_AUDIO not, the dialog shows only RECORD_AUDIO.
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.PermissionGranted(requestCode);
        } else {
            // Stored for the result callback. A second call before the answer arrives replaces
            // both values, so only the later caller is called back.
            mPermissionMessage = message;
            mPermissionCallback = callback;
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.PermissionResultCallbackCommon callback = mPermissionCallback;
        if (callback == null) {
            return;
        }
        // Cleared before reporting, so a repeated result cannot fire the same callback twice.
        mPermissionCallback = null;
        // Starts false for an empty result, which the system sends when the request is cancelled,
        // and any single denial turns it false. For example, {GRANTED, DENIED} gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.PermissionGranted(requestCode);
        } else {
            Toast.makeText(this, mPermissionMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the picture off the main thread and shows it when it arrives; a url that gives no
     * picture leaves the view as it is.
     */
    public void loadPic(final String url, final ImageView imageView) {
        // A network fetch may not run on the main thread, so the download runs on a new thread.
        // Only setImageBitmap goes back through runOnUiThread, since views may be touched only on
        // the main thread.
        new Thread(() -> {
            Bitmap bitmap = NotificationUtility.getBitmapfromUrl(url);
            if (bitmap != null) {
                runOnUiThread(() -> imageView.setImageBitmap(bitmap));
            }
        }).start();
    }

    /**
     * The photo the camera returned for pickImageFromCameraIntent, or null for any other result.
     */
    public Bitmap OnActivityResultGetImage(int requestCode, int resultCode, Intent data) {
        // Matches the request code that pickImageFromCameraIntent uses. ACTION_IMAGE_CAPTURE
        // without an output file returns a small thumbnail Bitmap in the extra named data.
        if (requestCode == Constants.CAMERA_GALLERY_REQUEST_CODE && resultCode == RESULT_OK
                && data != null && data.getExtras() != null) {
            return (Bitmap) data.getExtras().get("data");
        }
        return null;
    }
}
