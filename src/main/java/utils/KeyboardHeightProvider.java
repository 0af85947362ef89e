/*
 * Zero-width popup measures the soft keyboard: it resizes with the keyboard, and comparing the
 * bottom of its visible frame with the display height gives the keyboard's height. The constructor
 * registers the layout listener, so each layout pass of the popup recomputes the height, and the
 * observer hears only changes.
 */
package utils;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * An invisible full-height popup over the activity that resizes with the soft keyboard, so the
 * keyboard's height can be measured and told to the observer whenever it changes.
 */
public class KeyboardHeightProvider extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {
    public interface KeyboardHeightObserver {
        void onKeyboardHeightChanged(int height);
    }

    public KeyboardHeightObserver observer;
    private final Activity activity;
    private final View popupView;
    private int lastHeight = -1;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;
        popupView = new View(activity);
        setContentView(popupView);
        // ADJUST_RESIZE makes the popup's window shrink when the keyboard opens, which moves the
        // bottom of the visible frame that onGlobalLayout measures.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Zero width keeps the popup from covering the activity's views, while full height lets
        // its frame span the screen.
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        popupView.getWindowVisibleDisplayFrame(visible);
        // Example: a 2400 px display with the visible frame ending at 1500 gives 900; max(0, ...)
        // turns a frame bottom below heightPixels into 0 rather than a negative height.
        int height = Math.max(0, activity.getResources().getDisplayMetrics().heightPixels - visible.bottom);
        // lastHeight starts at -1, so the first layout reports even a height of 0; it is updated
        // with no observer too, so an observer set later hears only the next change.
        if (height != lastHeight && observer != null) observer.onKeyboardHeightChanged(height);
        lastHeight = height;
    }
}
