/*
 * Global-layout listener that, on each layout pass, posts a new KeyboardHeightRunnable for its
 * provider onto the provider's content view. It does nothing while the provider's popupView is
 * null.
 */
package app.util;

import android.view.ViewTreeObserver;

import dance.fit.zumba.weightloss.danceburn.core.utils.KeyboardHeightProvider;

public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final KeyboardHeightProvider keyboardHeightProvider;

    public KeyboardLayoutListener(KeyboardHeightProvider keyboardHeightProvider) {
        this.keyboardHeightProvider = keyboardHeightProvider;
    }

    @Override
    public void onGlobalLayout() {
        KeyboardHeightProvider keyboardHeightProvider = this.keyboardHeightProvider;
        Object popupWindow = keyboardHeightProvider.popupView;
        if (popupWindow == null) {
            return;
        }
        // 投递到视图的消息队列中处理
        KeyboardHeightRunnable runnable = new KeyboardHeightRunnable(keyboardHeightProvider);
        // Posting defers the work until the current layout pass has finished.
        keyboardHeightProvider.getContentView().post(runnable);
    }
}
