/*
 * Turns dp into px and back, and reads screen size, ratio, status bar height and device class from
 * display metrics and the configuration. Methods that take a context use that context's resources,
 * or the system resources when the context is null. The Context-free dp2px and px2dp always use
 * the system density. Most public names only hand on to dp2px, px2dp, getScreenRatio, isTablet or
 * hasNavigationBar, so changing one of those changes all its aliases.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowInsets;
import android.view.WindowManager;

/**
 * Screen sizes and dp/px conversions. The DensityUtil,
 * DimensionUtils, DisplayUtils and DpConverter names hand on to this class.
 */
public class DensityUtils {
    /** Screens whose smaller side is at least this many dp count as tablets. */
    private static final int TABLET_MIN_WIDTH_DP = 600;

    public static float getDensity(Context context) {
        // With a null context this is the system density, through resources().
        return metrics(context).density;
    }

    public static float density(Context context) {
        return getDensity(context);
    }

    public static int dp2px(float dp) {
        // Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, giving 5 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int dp2px(Context context, float dp) {
        // Uses the context's own metrics, which can differ from the system's if the app changes
        // its configuration.
        return Math.round(dp * getDensity(context));
    }

    public static int dp2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(int dp) {
        return dp2px(dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dp(int dp) {
        return dp2px(dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp2pxByContext(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int toPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int dpToPxInt(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPxInt(int dp) {
        return dp2px(dp);
    }

    public static float dpToPxFloat(Context context, float dp) {
        // Not rounded, so 3 dp at density 1.5 stays 4.5. util.dpF passes a null context here and
        // so gets the system density.
        return dp * getDensity(context);
    }

    public static int dp2pxFromInt(int dp) {
        return dp2px(dp);
    }

    /** Uses the system density, whatever the app's own configuration says. */
    public static int systemDp2px(int dp) {
        return dp2px(dp);
    }

    public static float px2dp(float px) {
        // 300 px at density 3 gives 100 dp.
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    public static float px2dp(int px) {
        return px2dp((float) px);
    }

    public static float pxToDp(int px) {
        return px2dp((float) px);
    }

    public static float pxToDp(float px) {
        return px2dp(px);
    }

    /** The gallery effect is sized in dp from a margin in px. */
    public static float getGalleryEffect(float px) {
        return px2dp(px);
    }

    public static float getGalleryEffect(int px) {
        return px2dp((float) px);
    }

    public static int getScreenWidth(Context context) {
        // The width in the current orientation, so it swaps with the height on rotation.
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int screenHeight(Context context) {
        return getScreenHeight(context);
    }

    /** Long side over short side; 16:9 gives 1.78, tall phones 2 and more. */
    public static float getScreenRatio(Context context) {
        DisplayMetrics m = metrics(context);
        // Orientation does not matter because the larger side is divided by the smaller. For
        // example, 1080x2340 gives about 2.17. Math.max(1, …) keeps a zero side from dividing by
        // zero.
        return (float) Math.max(m.widthPixels, m.heightPixels) / Math.max(1, Math.min(m.widthPixels, m.heightPixels));
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = resources(context);
        // The value is looked up by name in the platform resources. An id of 0 means none was
        // found, and the method returns 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int statusBarHeight(Context context) {
        return getStatusBarHeight(context);
    }

    public static boolean isTablet(Context context) {
        // smallestScreenWidthDp does not change with rotation, so a device keeps its class.
        // Exactly 600 dp counts as a tablet.
        return resources(context).getConfiguration().smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    public static boolean isPad(Context context) {
        return isTablet(context);
    }

    public static boolean isLargeScreen(Context context) {
        return isTablet(context);
    }

    public static boolean isLargeScreenDevice(Context context) {
        return isTablet(context);
    }

    public static boolean isWideScreen(Context context) {
        return isTablet(context);
    }

    public static boolean isLandscape(Context context) {
        return resources(context).getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** A phone no taller than 16:9. */
    public static boolean isSmallScreen(Context context) {
        // The 0.01 margin lets 1080x1920, about 1.778, pass. 1080x2160, a ratio of 2.0, does not.
        return !isTablet(context) && getScreenRatio(context) <= 16f / 9f + 0.01f;
    }

    public static boolean isSmallPhone(Context context) {
        return isSmallScreen(context);
    }

    /** A tall (18:9 and more) full-screen phone. */
    public static boolean isFullScreenDevice(Context context) {
        // 18:9 is 2.0, so it passes. 16:9, about 1.78, does not.
        return getScreenRatio(context) >= 1.97f;
    }

    public static boolean isAllScreenDevice(Context context) {
        return isFullScreenDevice(context);
    }

    public static boolean hasNotch(Activity activity) {
        // Display cutouts can only be read from API 28.
        if (Build.VERSION.SDK_INT < 28) return false;
        // getRootWindowInsets is null before the view is attached, which yields false.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /** True when the real display is taller (or wider) than the app's window: a bar takes the rest. */
    public static boolean hasNavigationBar(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point real = new Point();
        Point size = new Point();
        display.getRealSize(real);
        display.getSize(size);
        // For example, a real size of 1080x2340 against a window of 1080x2214 gives true. This
        // needs a non-null context, unlike the metric helpers.
        return real.y != size.y || real.x != size.x;
    }

    public static boolean hasNavBar(Context context) {
        return hasNavigationBar(context);
    }

    public static boolean isNavigationBarShow(Context context) {
        return hasNavigationBar(context);
    }

    private static DisplayMetrics metrics(Context context) {
        return resources(context).getDisplayMetrics();
    }

    private static Resources resources(Context context) {
        // A null context falls back to the system resources, which ignore any app-level
        // configuration.
        return context != null ? context.getResources() : Resources.getSystem();
    }
}
