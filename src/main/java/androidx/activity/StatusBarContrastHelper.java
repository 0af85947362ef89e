/*
 * Turns off status bar contrast enforcement for the given window.
 */
package androidx.activity;

import android.view.Window;

public final class StatusBarContrastHelper {
    public static void disableContrastEnforcement(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
