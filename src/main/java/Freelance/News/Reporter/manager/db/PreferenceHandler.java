package Freelance.News.Reporter.manager.db;

import Freelance.News.Reporter.manager.application.MyApplication;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the app's saved values in one SharedPreferences file; a value never saved reads as "".
 */
public class PreferenceHandler {

    private final SharedPreferences mPreferences =
            MyApplication.getInstance().getSharedPreferences("news_reporter", Context.MODE_PRIVATE);

    public String getString(String key) {
        return mPreferences.getString(key, "");
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }
}
