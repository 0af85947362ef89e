/*
 * Rescales density so the chosen reference side of the screen spans 375 density-independent units,
 * and writes the result into both the application's and the activity's DisplayMetrics. The system
 * density is captured once into static fields and reused on later calls.
 */
package app.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕适配
 */
public class ScreenAdapter {

    /**
     * 以 375 为设计基准重新计算 density、scaledDensity 与 densityDpi
     *
     * @param isWidthDef 为真且当前为横屏时以高度为基准，否则以屏幕较短边为基准
     */
    public static void adaptScreen(final Activity activity, final Boolean isWidthDef) {
        final DisplayMetrics appDisplayMetrics = activity.getApplication().getResources().getDisplayMetrics();
        // Zero means not yet captured; the values come from the system Resources rather than from
        // the app metrics this method overwrites.
        if (baseDensity == 0) {
            final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            baseDensity = displayMetrics.density;
            baseScaledDensity = displayMetrics.scaledDensity;
        }

        density = baseDensity;
        scaledDensity = baseScaledDensity;
        // isWidthDef must not be null, because it is unboxed. E.g. a shorter side of 1080 px gives
        // 1080 / 375 = 2.88.
        final float targetDensity = (!isWidthDef || activity.getResources().getDisplayMetrics().widthPixels <= activity.getResources().getDisplayMetrics().heightPixels)
                ? Math.min(appDisplayMetrics.widthPixels, appDisplayMetrics.heightPixels) / 375f
                : appDisplayMetrics.heightPixels / 375f;
        // Keeps the user's font scale: density 3.0 and scaledDensity 3.3 give 3.3 / 3.0 × 2.88 =
        // 3.168.
        final float targetScaledDensity = scaledDensity / density * targetDensity;
        // The cast truncates: 2.88 × 160 = 460.8 becomes 460.
        final int targetDensityDpi = (int) (targetDensity * 160);

        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;
        final Configuration appConfiguration = activity.getApplication().getResources().getConfiguration();
        activity.getApplication().getResources().updateConfiguration(appConfiguration, appDisplayMetrics);

        // The activity's own Resources receive the same three values and their own configuration
        // update.
        final DisplayMetrics appDisplayMetrics2 = activity.getResources().getDisplayMetrics();
        appDisplayMetrics2.density = targetDensity;
        appDisplayMetrics2.scaledDensity = targetScaledDensity;
        appDisplayMetrics2.densityDpi = targetDensityDpi;
        final Configuration activityConfiguration = activity.getResources().getConfiguration();
        activity.getResources().updateConfiguration(activityConfiguration, appDisplayMetrics2);
    }

    public static float density;
    public static float scaledDensity;
    public static float baseDensity;
    public static float baseScaledDensity;
}
