/*
 * Reads and writes player and practice settings in one preferences file through the shared
 * instance from getInstance. Getters read the preferences directly; setters put into the single
 * editor and call save() right away. Many keys end with the uid from MemberManager, so overlay
 * switches, guide counters and the daily weight-loss count are kept apart per user, and the
 * weight-loss key also starts with the day from dateKey. Several methods are second names that
 * return another method's value.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.app.Application;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.AppContextHolder;
import storage.PreferencesManager;

/**
 * The player settings in the "session_setting" preferences file: full screen, mirror, sound and
 * music, the switches of the player overlay (per user) and the practice guide counters.
 */
public class SessionConfig {

    /**
     * Cached by getInstance and replaced when AppContextHolder.application is no longer the object
     * it was built with.
     */
    public static SessionConfig instance;

    public final SharedPreferences preferences;

    /**
     * Taken once in the constructor and shared by every setter and by getEditor, editor and edit,
     * so puts made by callers stay pending until save() runs.
     */
    public final SharedPreferences.Editor editor;

    public final Application application;

    public SessionConfig(Application application) {
        this.application = application;
        preferences = PreferencesManager.getPreferences(application, "session_setting");
        editor = preferences.edit();
    }

    public static SessionConfig getInstance() {
        // Reference comparison: with nothing cached, or with a different Application object, a
        // fresh instance is built on the same preferences file.
        if (instance == null || instance.application != AppContextHolder.application) {
            instance = new SessionConfig(AppContextHolder.application);
        }
        return instance;
    }

    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    public SharedPreferences.Editor editor() {
        return editor;
    }

    public SharedPreferences.Editor edit() {
        return editor;
    }

    public void save() {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after a setter already sees the new value.
        editor.apply();
    }

    /**
     * The day of the given time as yyyy-MM-dd, the prefix of the keys that hold one day.
     */
    public static String dateKey(long timeMillis) {
        // Locale.ENGLISH keeps the digits ASCII whatever the device language. The day is taken in
        // the default time zone, so the key changes at local midnight.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(timeMillis));
    }

    private static String uid() {
        return MemberManager.getInstance().getUid();
    }

    private boolean playerSwitch(String name) {
        // The key is player_<name>_is_show_<uid>, e.g. player_countdown_is_show_ followed by the
        // uid. A switch that was never set counts as shown.
        return preferences.getBoolean("player_" + name + "_is_show_" + uid(), true);
    }

    public boolean isVip() {
        return MemberManager.getInstance().isVip();
    }

    public boolean isAutoPlay() {
        return preferences.getBoolean("is_auto_play", true);
    }

    public void setAutoPlay(boolean autoPlay) {
        editor.putBoolean("is_auto_play", autoPlay);
        save();
    }

    public boolean isFullScreen() {
        return preferences.getBoolean("FullScreenStatus", false);
    }

    public boolean isPlayCopyrightMusic() {
        return preferences.getBoolean("is_play_copyright_music", false);
    }

    public boolean isMusicMerged() {
        return !isPlayCopyrightMusic();
    }

    public boolean isMuted() {
        return preferences.getBoolean("mute_status", false);
    }

    public boolean isSoundOn() {
        return !isMuted();
    }

    public boolean isEnabled() {
        return isAutoPlay();
    }

    public boolean isCountdownShown() {
        return playerSwitch("countdown");
    }

    public boolean isCountdownTimer() {
        return isCountdownShown();
    }

    public boolean isCloseVisible() {
        // The close button follows the countdown switch and has no key of its own.
        return isCountdownShown();
    }

    public boolean isDurationShown() {
        return playerSwitch("duration");
    }

    public boolean isWorkoutDuration() {
        return isDurationShown();
    }

    public boolean isCalendarShown() {
        return playerSwitch("cal");
    }

    public boolean isBurnedCalories() {
        return isCalendarShown();
    }

    public boolean isProgressShown() {
        return playerSwitch("progress");
    }

    public boolean isFullScreenControlShow() {
        return preferences.getBoolean("full_screen_control_is_show_" + uid(), true);
    }

    public void setFullScreenControlShow(boolean show) {
        editor.putBoolean("full_screen_control_is_show_" + uid(), show);
        save();
    }

    public boolean isBottomVisible() {
        return isFullScreenControlShow();
    }

    /**
     * A display taller than 2:1 has room for the wider video frame.
     */
    public boolean hasNotch() {
        android.util.DisplayMetrics metrics = AppContextHolder.application.getResources().getDisplayMetrics();
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        // The shortSide check avoids dividing by zero. A 2400x1080 display gives 2.22 and returns
        // true; 1920x1080 gives 1.78 and an exact 2160x1080 gives 2.0, both false.
        return shortSide > 0 && (float) longSide / shortSide > 2f;
    }

    public int getGuideShowCount() {
        return preferences.getInt("practice_guide_show_count_" + uid(), 0);
    }

    public void increaseGuideShowCount() {
        // Reads the stored count for the current uid and stores that count plus one, so the first
        // call for a new user writes 1.
        editor.putInt("practice_guide_show_count_" + uid(), getGuideShowCount() + 1);
        save();
    }

    public void markGuideShown() {
        increaseGuideShowCount();
    }

    public void resetPlayCount() {
        // Only this user's guide counter goes back to 0; refresh and clear do nothing more than
        // this.
        editor.putInt("practice_guide_show_count_" + uid(), 0);
        save();
    }

    public void refresh() {
        resetPlayCount();
    }

    public void clear() {
        resetPlayCount();
    }

    public int getPracticeCount() {
        return MemberManager.getInstance().getFitnessTime();
    }

    public int getShareImageType() {
        return preferences.getInt("share_image_type", 0);
    }

    private static String weightLossShowCountKey() {
        // Because the key starts with today's date, the count starts from 0 on each new day, while
        // the keys of past days stay in the file.
        return dateKey(System.currentTimeMillis()) + "_" + uid() + "_show_weight_loss_count";
    }

    /**
     * How often today the weight-loss page was shown after a practice.
     */
    public int getWeightLossShowCount() {
        return preferences.getInt(weightLossShowCountKey(), 0);
    }

    public void markWeightLossShown() {
        editor.putInt(weightLossShowCountKey(), getWeightLossShowCount() + 1);
        save();
    }

    public void saveMiracastDeviceConfig(String config) {
        editor.putString("miracast_device_config", config);
        save();
    }
}
