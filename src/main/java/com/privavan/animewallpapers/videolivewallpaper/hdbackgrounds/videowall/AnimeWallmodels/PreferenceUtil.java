/*
 * Keeps three separate integer counters in one private SharedPreferences file, and each getter
 * returns 0 for a key that was never written. The constructor creates a single editor that every
 * setter reuses. Each setter calls apply, which updates the in-memory values at once and writes
 * them to disk in the background.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallmodels;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {
    private static final String PREF_NAME = "YourPreferenceName";
    private static final String KEY_INT_VALUE = "clickCount";
    private static final String KEY_INT_VALUE_ViewPager = "FirstShow";
    private static final String KEY_INT_VALUE_APPLY = "FirstApply";
    private SharedPreferences sharedPrefs;
    private SharedPreferences.Editor editor;

    public PreferenceUtil(Context context) {
        sharedPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Because the editor is shared, an apply also commits whatever else is pending on it. Each
        // setter puts and applies in one call, so nothing is left pending between calls.
        editor = sharedPrefs.edit();
    }
    public int getIntApplyValue() {
        return sharedPrefs.getInt(KEY_INT_VALUE_APPLY, 0);
    }
    public int getIntValue() {
        return sharedPrefs.getInt(KEY_INT_VALUE, 0);
    }
    public int getIntViewPagerValue() {
        return sharedPrefs.getInt(KEY_INT_VALUE_ViewPager, 0);
    }
    public void setIntApplyValue(int value) {
        editor.putInt(KEY_INT_VALUE_APPLY, value);
        editor.apply();
    }
    public void setIntValue(int value) {
        editor.putInt(KEY_INT_VALUE, value);
        editor.apply();
    }
    public void setIntViewPagerValue(int value) {
        editor.putInt(KEY_INT_VALUE_ViewPager, value);
        editor.apply();
    }
}
