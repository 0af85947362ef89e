package o3;

/**
 * The same preference files as storage.PreferencesManager, under the name some callers import.
 */
public class PreferencesManager extends storage.PreferencesManager {
}
