package storage;

import android.content.SharedPreferences;

/**
 * A preference store that can take over the values of an older file.
 */
public interface MigratingPrefs extends SharedPreferences {

    void migrateFrom(SharedPreferences old);
}
