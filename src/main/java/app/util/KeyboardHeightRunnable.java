package app.util;

import android.graphics.Rect;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.core.utils.KeyboardHeightProvider;

/**
 * Measures the soft keyboard after a layout pass: whatever of the screen lies below the popup's
 * visible frame is keyboard.
 */
public class KeyboardHeightRunnable implements Runnable {

    private final KeyboardHeightProvider keyboardHeightProvider;

    public KeyboardHeightRunnable(KeyboardHeightProvider keyboardHeightProvider) {
        this.keyboardHeightProvider = keyboardHeightProvider;
    }

    @Override
    public void run() {
        View contentView = keyboardHeightProvider.getContentView();
        if (contentView == null) {
            return;
        }
        Rect visible = new Rect();
        contentView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = contentView.getResources().getDisplayMetrics().heightPixels;
        keyboardHeightProvider.keyboardHeight = Math.max(0, screenHeight - visible.bottom);
    }
}
