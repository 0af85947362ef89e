package utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowInsetsControllerCompat;

/** Status bar set-up for the app's screens; util.StatusBarHelper hands on to it. */
public class StatusBarHelper {
    /**
     * A screen's status bar: hidden in landscape play, otherwise see-through over the content with
     * dark icons.
     */
    public static void apply(Activity activity, boolean landscape) {
        Window window = activity.getWindow();
        if (landscape) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            return;
        }
        window.setStatusBarColor(Color.TRANSPARENT);
        setLightStatusBar(activity, true);
    }

    /** Dark icons (light = true) for a light background, light icons for a dark one. */
    public static void setLightStatusBar(Activity activity, boolean light) {
        if (activity == null) return;
        Window window = activity.getWindow();
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }

    public static void setStatusBarDarkFont(Activity activity, Boolean darkFont) {
        setLightStatusBar(activity, Boolean.TRUE.equals(darkFont));
    }
}
