package Freelance.News.Reporter.ui.base;

import Freelance.News.Reporter.ui.dialogues.Dialogues;
import Freelance.News.Reporter.util.Constants;
import Freelance.News.Reporter.util.Validations;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Menu;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Every screen fragment's base: it reaches the helpers and saved values of the BaseActivity that
 * holds it.
 */
public abstract class BaseFragment extends Fragment {

    private boolean mShowOptionMenu = true;

    public abstract void setUpLayout();

    public abstract void setUpView();

    private BaseActivity baseActivity() {
        return (BaseActivity) getActivity();
    }

    public void setTitle(String title) {
        baseActivity().setToolbarTitle(title);
    }

    public Dialogues dialogue() {
        return baseActivity().dialogues();
    }

    public Validations checkValidation() {
        return baseActivity().validations;
    }

    public String getSavedPrefrenceValue(String key) {
        return baseActivity().getSavedPrefrenceValue(key);
    }

    public void savePrefrenceValueBoolean(String key, boolean value) {
        baseActivity().savePrefrenceValueBoolean(key, value);
    }

    public void loadPic(String url, ImageView imageView) {
        baseActivity().loadPic(url, imageView);
    }

    /**
     * true shows the activity's option menu items while this fragment is shown, false hides them.
     */
    public void hideOptionMenu(boolean show) {
        mShowOptionMenu = show;
        setHasOptionsMenu(true);
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(mShowOptionMenu);
        }
    }

    public void showImagePicker() {
        dialogue().showImagePickerDialogue(baseActivity().imageVideoAudioPicker, baseActivity());
    }

    public void showVideoPicker() {
        dialogue().showVideoPickerDialogue(baseActivity().imageVideoAudioPicker, baseActivity());
    }

    /**
     * Saves the photo the camera returned into the cache and gives its path; null for any other
     * result.
     */
    public String OnActivityResultGetImageUri(int requestCode, int resultCode, Intent data) {
        Bitmap bitmap = baseActivity().OnActivityResultGetImage(requestCode, resultCode, data);
        if (bitmap == null) {
            return null;
        }
        File file = new File(getActivity().getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * The video the camera returned for pickVideoFromCamera, or null for any other result.
     */
    public Uri onActivityResultVideoUri(int requestCode, int resultCode, Intent data) {
        if (requestCode == Constants.GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            return data.getData();
        }
        return null;
    }
}
