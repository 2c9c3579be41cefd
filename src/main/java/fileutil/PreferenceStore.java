/*
 * Opens the app-wide private SharedPreferences file of the given name once, through
 * Utils.getApp().
 */
package fileutil;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(String name) {
        preferences = com.blankj.utilcode.util.Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
