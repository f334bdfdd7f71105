/*
 * Shows and hides a single app-wide progress dialog held in a static field. The dialog has a
 * transparent window and a custom layout, and the user cannot cancel it. show reuses an existing
 * dialog, so the context from the first call stays in use until hide clears the field. Any
 * exception also resets the field, so the next show builds a fresh dialog.
 */
package Freelance.News.Reporter.util;

import Freelance.News.Reporter.R;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.app.AlertDialog;

public class MyProgressDialog {

    AlertDialog.Builder builder;
    static ProgressDialog mProgress;
    static AlertDialog dialog;

    public static void show(Context context) {

        try {
            if (mProgress == null) {
                mProgress = new ProgressDialog(context);
                mProgress.getWindow().setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }

            mProgress.show();
            // ProgressDialog sets up its own layout when it is first shown, so the custom layout
            // has to be applied after show or it would be overwritten.
            mProgress.setContentView(R.layout.layout_progress);
            mProgress.setCancelable(false);


        } catch (Exception e) {
            e.printStackTrace();
            mProgress = null;
        }

    }

    public static void hide() {
        try {
            if (mProgress != null) {

                mProgress.hide();
                mProgress.dismiss();
                // Clearing the field means the next show creates a new dialog with that call's
                // context.
                mProgress = null;

            }
        } catch (Exception e) {
            e.printStackTrace();
            mProgress = null;
        }

    }
}
