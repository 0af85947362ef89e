package ui;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window and tells the listener the soft keyboard's height in px (200 and
 * less: no keyboard) with the screen orientation, each time it changes.
 */
public final class LifecycleHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    public interface ActionListener {
        void onPageAction(int keyboardHeight, int orientation);
    }

    public ActionListener listener;
    private final View rootView;
    private int lastHeight = -1;

    public LifecycleHelper(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = Math.max(0, rootView.getHeight() - visible.bottom);
        if (height != lastHeight && listener != null) {
            listener.onPageAction(height, rootView.getResources().getConfiguration().orientation);
        }
        lastHeight = height;
    }

    public void release() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
