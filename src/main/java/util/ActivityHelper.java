package util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/** Watches an activity's window for the soft keyboard and reports its height to the listener. */
public final class ActivityHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    public interface Listener {
        void onResult(int keyboardHeight);
    }

    public Listener listener;
    private final View rootView;
    private int lastHeight = -1;

    public ActivityHelper(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /** The keyboard height in px: the part of the window below the visible frame. */
    public int checkKeyboardHeight() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        return Math.max(0, rootView.getHeight() - visible.bottom);
    }

    @Override
    public void onGlobalLayout() {
        int height = checkKeyboardHeight();
        if (height != lastHeight && listener != null) listener.onResult(height);
        lastHeight = height;
    }

    public void release() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
