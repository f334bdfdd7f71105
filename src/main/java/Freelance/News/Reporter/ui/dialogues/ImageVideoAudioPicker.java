package Freelance.News.Reporter.ui.dialogues;

import Freelance.News.Reporter.util.Constants;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Starts the camera for a photo or a video; the result comes back to the activity under the
 * request code that Constants gives each, so the two can be told apart.
 */
public class ImageVideoAudioPicker {

    public void pickImageFromCameraIntent(AppCompatActivity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Constants.CAMERA_GALLERY_REQUEST_CODE);
    }

    public void pickVideoFromCamera(AppCompatActivity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), Constants.GALLERY_REQUEST_CODE);
    }
}
