package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the app's named preference files. Every state class reads and writes through the file it
 * names here, so two classes naming the same file share the same values.
 */
public class PreferencesManager {

    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return getPreferences(context, name);
    }
}
