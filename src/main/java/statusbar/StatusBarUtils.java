package statusbar;

import android.app.Activity;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

/** Keeps a screen's top view clear of the status bar. */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /** The view's top margin grows by the status bar's height. */
    public static void applyTo(Activity activity, View view) {
        ImmersionBar.setTitleBarMarginTop(activity, view);
    }
}
