package Freelance.News.Reporter.util;

public class PermissionUtils {

    /**
     * Called by BaseActivity.checkPermissions once every permission asked for is granted.
     */
    public interface PermissionResultCallbackCommon {
        void PermissionGranted(int request_code);
    }
}
