// Stand-in for the jokar SharedPreference library's wrapper: key-value settings in Android SharedPreferences.
package ir.jokar.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

/**
 * Every instance reads and writes the same preferences file, "b4a_pref", of the application
 * context. Writes are committed before the Save call returns.
 */
public class wrapper {
    public static final String FILE_NAME = "b4a_pref";
    private SharedPreferences prefs;

    public void Initialize() {
        prefs = BA.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private SharedPreferences prefs() {
        if (prefs == null)
            Initialize();
        return prefs;
    }

    public boolean GetBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public String GetString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public int GetInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public float GetFloat(String key, float defaultValue) {
        return prefs().getFloat(key, defaultValue);
    }

    public void SaveBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).commit();
    }

    public void SaveString(String key, String value) {
        prefs().edit().putString(key, value).commit();
    }

    public void SaveInt(String key, int value) {
        prefs().edit().putInt(key, value).commit();
    }

    public void SaveFloat(String key, float value) {
        prefs().edit().putFloat(key, value).commit();
    }

    public void Remove(String key) {
        prefs().edit().remove(key).commit();
    }
}
