/*
 * Lazily creates one shared instance that shows short toasts. The instance holds no state, so
 * showToast depends only on its arguments.
 */
package Freelance.News.Reporter.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtility {

    private static ToastUtility toastUtils;

    public static ToastUtility getInstance() {
        if (toastUtils == null)
            toastUtils = new ToastUtility();
        return toastUtils;
    }

    private ToastUtility() {
    }

    public void showToast(String msg, Context ctx) {
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
    }


}
