/*
 * Static wrapper over one SharedPreferences file named "memoria", shared by every method through
 * the static prefs field. Each method first calls ensureInit, which opens the file from the first
 * Activity it is given. Strings are stored as they are and objects as Gson JSON, and writes use
 * commit, which blocks until the data is stored.
 */
package app.util;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

public final class PrefsHelper {
    /**
     * Null until the first ensureInit; once set it is never replaced, even when a different
     * Activity is passed later.
     */
    public static SharedPreferences prefs;

    public static String getPrefString(Activity activity, String str) {
        ensureInit(activity);
        // Returns null when the key was never stored.
        return prefs.getString(str, null);
    }

    public static String getLanguage(Activity activity) {
        ensureInit(activity);
        // Falls back to "en" when no language has been saved.
        return prefs.getString("LANGUAGE", "en");
    }

    public static PeopleSearchData getPeopleSearch(FragmentActivity activity) {
        ensureInit(activity);
        // Gson returns null for null JSON, so a missing PeopleSearch or USER_DATA key yields null,
        // not an empty object.
        return (PeopleSearchData) new Gson().fromJson(getPrefString(activity, "PeopleSearch"), PeopleSearchData.class);
    }

    public static UserData getUserData(Activity activity) {
        ensureInit(activity);
        return (UserData) new Gson().fromJson(getPrefString(activity, "USER_DATA"), UserData.class);
    }

    public static void putObject(Activity activity, String key, Object value) {
        ensureInit(activity);
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, new Gson().toJson(value));
            editor.commit();
        }
    }

    public static void putString(Activity activity, String key, String value) {
        ensureInit(activity);
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.commit();
            return;
        }
        ensureInit(activity);
    }

    public static void setLanguage(Activity activity, String lang) {
        ensureInit(activity);
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("LANGUAGE", lang);
            editor.commit();
            return;
        }
        ensureInit(activity);
    }

    public static void clearPrefs(Activity activity) {
        ensureInit(activity);
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            // Removes every key in the file, including USER_DATA and LANGUAGE, so getLanguage then
            // returns "en" again.
            editor.clear();
            editor.commit();
        }
    }

    public static void ensureInit(Activity activity) {
        if (prefs == null) {
            prefs = activity.getSharedPreferences("memoria", 0);
        }
    }
}
