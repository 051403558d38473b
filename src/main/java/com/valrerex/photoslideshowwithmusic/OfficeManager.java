/*
 * Keeps the app's settings in one private SharedPreferences file behind static methods, so init
 * must run first: every other method uses preferences, editor or defaultDownloadBase, and these
 * stay null until then. Each setter writes through the one shared editor and commits
 * synchronously, so the value is stored when the setter returns. Getters fall back to fixed
 * defaults: null for the theme, 0 for the two photo values, and the string resource for the
 * download base.
 */
package com.valrerex.photoslideshowwithmusic;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * Static facade over the app's one SharedPreferences file: the music flag and start time, the
 * theme frame, the animation flag, the first-run hint and the photos waiting to be added.
 */
public class OfficeManager {
    public static final String PREFS_NAME = "slideshow_settings";
    /** Preference that points the downloads at another server; the string resource is its default. */
    public static final String KEY_DOWNLOAD_BASE = "download_base_url";

    public static SharedPreferences preferences;
    /**
     * Shared by every setter; because each setter commits at once, no edit is left pending from
     * one call to the next.
     */
    public static SharedPreferences.Editor editor;
    public static ArrayList<String> pendingItems = new ArrayList<>();
    /**
     * Read from the string resource in init, and returned by downloadBase whenever the
     * download_base_url preference has not been set.
     */
    private static String defaultDownloadBase;

    public static void init(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
        defaultDownloadBase = context.getString(R.string.download_base_url);
    }

    public static void setMusic(boolean selected) {
        editor.putBoolean("music_selected", selected).commit();
    }

    public static void setTime(int startMillis) {
        editor.putInt("music_start", startMillis).commit();
    }

    public static void setTheme(String themePath) {
        editor.putString("theme", themePath).commit();
    }

    public static void setThemePhoto(int shown) {
        editor.putInt("theme_photo", shown).commit();
    }

    public static String getTheme() {
        return preferences.getString("theme", null);
    }

    public static int getThemePhoto() {
        return preferences.getInt("theme_photo", 0);
    }

    public static void setAnimationPhoto(int shown) {
        editor.putInt("animation_photo", shown).commit();
    }

    public static Integer getAnimationPhoto() {
        // getInt never gives null, so the boxed result is 0 when nothing was stored.
        return preferences.getInt("animation_photo", 0);
    }

    /**
     * The download server's base address. The argument is the build's hidden form of it and is
     * not decoded: the address comes from the setting instead.
     */
    public static String enterbuildnumber(String hidden) {
        return downloadBase();
    }

    /** The download server's base address (ends in "/"): theme frames and animation packs come from it too. */
    public static String downloadBase() {
        return preferences.getString(KEY_DOWNLOAD_BASE, defaultDownloadBase);
    }
}
