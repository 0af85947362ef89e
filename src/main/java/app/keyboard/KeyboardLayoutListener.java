/*
 * Watches global layout passes to detect the soft keyboard's height and the screen orientation,
 * and writes the result into the shared KeyboardProvider as pending values. Changes are debounced:
 * each change cancels the previously posted KeyboardNotifier and posts a fresh one 100 ms later,
 * which publishes the pending values.
 */
package app.keyboard;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import dance.fit.zumba.weightloss.danceburn.login.utils.KeyboardProvider;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardProvider provider;

    public KeyboardLayoutListener(KeyboardProvider provider) {
        this.provider = provider;
    }

    @Override public final void onGlobalLayout() {
        KeyboardProvider k = provider;
        if (k.activity == null || k.rootView == null) {
            return;
        }
        int mRootY;
        int mKeyboardSize;
        int mLandscape;
        Rect r = new Rect();
        k.rootView.getWindowVisibleDisplayFrame(r);

        mRootY = k.rootView.getRootView().getHeight();
        // Keyboard size is the root view height minus the bottom of the visible frame. For
        // example, 2000 - 1200 gives 800 px.
        mKeyboardSize = mRootY - r.bottom;
        mLandscape = k.activity.getResources().getConfiguration().orientation;
        // the keyboard counts as shown once it covers more than 120dp
        boolean isActive = mKeyboardSize > (int) (k.activity.getResources().getDisplayMetrics().density * 120);
        boolean isRotated = (mLandscape != k.orientation);
        if (isRotated) k.orientation = mLandscape;
        // Reacts to show or hide, to a new height while shown, or to rotation. A hidden keyboard
        // records height 0.
        if (isActive != k.keyboardShown || (isActive && mKeyboardSize != k.keyboardHeight) || isRotated) {
            k.pendingKeyboardShown = isActive;
            k.pendingKeyboardHeight = isActive ? mKeyboardSize : 0;
            k.pendingOrientation = mLandscape;
            if (k.layoutRunnable != null) k.handler.removeCallbacks(k.layoutRunnable);
            k.layoutRunnable = new KeyboardNotifier(k);
            k.handler.postDelayed(k.layoutRunnable, 100);
        }
    }
}
