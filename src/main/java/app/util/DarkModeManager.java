/*
 * Stores a dark-mode choice as an int in private preferences and maps it onto AppCompat's default
 * night mode. setDarkMode writes the value and getDarkMode reads it back with 0 as the fallback.
 * applyDarkMode must run afterwards for a stored change to take effect.
 */
package app.util;

import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import app.boot.App;

/**
 * 暗黑模式管理器
 */
public final class DarkModeManager {
    private static final String MANAGER = "DarkModeManager";
    private static final String DARK_MODE = "dark_mode";
    public static DarkModeManager instance;

    public static void applyDarkMode() {
        // Below Android 10 nothing is changed, whatever value is stored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int darkMode = getDarkMode();
            // Unrecognised values, e.g. 5, take the default branch and follow the system like 0.
            switch (darkMode) {
                case 0: //跟随系统设置
                default:
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                    break;
                case 1: //夜间模式：
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    break;
                case 2: //日间模式
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    break;
            }
        }
    }


    /**
     * 获取保存的暗黑模式设置
     */
    public static int getDarkMode() {
        try {
            return App.instance.getSharedPreferences(MANAGER, Context.MODE_PRIVATE).getInt(DARK_MODE, 0);
        } catch (Throwable e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static DarkModeManager getInstance() {
        // Locks on an interned string literal, the same one LocaleManager.getInstance uses, so the
        // two creations never run at once.
        synchronized ("YogaResManager") {
            if (null == instance) {
                instance = new DarkModeManager();
            }
        }
        return instance;
    }

    public static void setDarkMode(int mode) {
        try {
            if (App.instance == null) return;
            // commit writes synchronously, so an immediate getDarkMode sees the new value.
            App.instance.getSharedPreferences(MANAGER, Context.MODE_PRIVATE)
                    .edit().putInt(DARK_MODE, mode).commit();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
