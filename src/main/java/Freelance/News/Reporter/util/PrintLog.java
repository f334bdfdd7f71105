/*
 * Passes debug messages to Android's Log.d under the given tag.
 */
package Freelance.News.Reporter.util;

import android.util.Log;

public class PrintLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
