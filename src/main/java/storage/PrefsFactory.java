package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Creates the preference file that a caller names; the files are plain SharedPreferences.
 */
public class PrefsFactory {

    public SharedPreferences create(Context context, String name) {
        return PreferencesManager.getPreferences(context, name);
    }
}
