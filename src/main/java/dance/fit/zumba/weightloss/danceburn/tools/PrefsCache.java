package dance.fit.zumba.weightloss.danceburn.tools;

import android.content.SharedPreferences;

import app.AppContextHolder;
import storage.PreferencesManager;

/**
 * Practice reports not yet accepted by the backend, in the "practice_report" preferences file:
 * one entry a report, keyed by its time, removed once the report is sent.
 */
public final class PrefsCache {

    public static PrefsCache instance;

    public final SharedPreferences preferences;

    public final SharedPreferences.Editor editor;

    public PrefsCache() {
        preferences = PreferencesManager.getPreferences(AppContextHolder.application, "practice_report");
        editor = preferences.edit();
    }
}
