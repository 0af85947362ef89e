/*
 * Watches an activity's root view to detect the soft keyboard opening, closing or resizing and
 * orientation changes. attach installs a global layout listener that measures the keyboard, stores
 * the new state in the pending fields and schedules a KeyboardNotifier on the main-thread handler
 * 100 ms later, replacing any not yet run. addObserver registers observers and replays an open
 * keyboard to a newcomer.
 */
package dance.fit.zumba.weightloss.danceburn.login.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.keyboard.KeyboardNotifier;

import java.util.ArrayList;

public final class KeyboardProvider {
    public final ArrayList observers;
    public Activity activity;
    public Handler handler;
    public boolean keyboardShown;
    public int keyboardHeight;
    public int orientation;
    public ViewTreeObserver.OnGlobalLayoutListener listener;
    public KeyboardNotifier layoutRunnable;
    public boolean pendingKeyboardShown;
    public int pendingKeyboardHeight;
    public int pendingOrientation;
    public View rootView;

    public interface KeyboardObserver {
        void onKeyboardChanged(int height, int orientation, boolean isOpen);
    }

    public KeyboardProvider() {
        this.observers = new ArrayList();
        // Bound to the main looper so the delayed runnables run on the UI thread whatever thread
        // builds the provider.
        this.handler = new Handler(Looper.getMainLooper());
        keyboardShown = false;
        keyboardHeight = 0;
        pendingKeyboardShown = false;
        pendingKeyboardHeight = 0;
    }

    public final void attach(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("Activity cannot be null");
        }

        this.activity = activity;
        orientation = activity.getResources().getConfiguration().orientation;
        View contentView = activity.findViewById(android.R.id.content);
        // The root view is the content frame's first child; getChildAt returns null when the frame
        // is empty, which triggers the exception below.
        rootView = ((ViewGroup) contentView).getChildAt(0);
        if (rootView == null) {
            throw new IllegalStateException("Root view not found");
        }

        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                KeyboardProvider provider = KeyboardProvider.this;
                if (provider.activity == null || provider.rootView == null) {
                    return;
                }

                // 计算键盘高度
                Rect r = new Rect();
                provider.rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = provider.rootView.getRootView().getHeight();
                // Example: a root view 2400 px tall with a visible frame ending at 1500 px gives
                // 900 px covered by the keyboard.
                int keyboardHeight = screenHeight - r.bottom;

                // 获取屏幕方向
                int orientation = provider.activity.getResources().getConfiguration().orientation;

                // 检查键盘是否打开
                int threshold = (int) (120 * provider.activity.getResources().getDisplayMetrics().density); // 120dp转px
                // With density 3 the threshold is 360 px, so 900 px counts as open; smaller gaps
                // stay below it and read as closed.
                boolean isOpen = keyboardHeight > threshold;

                // 检查方向是否变化
                boolean orientationChanged = (orientation != provider.orientation);
                if (orientationChanged) {
                    provider.orientation = orientation;
                }

                // 仅在键盘状态、高度或方向变化时更新
                if (isOpen != provider.keyboardShown ||
                        (isOpen && keyboardHeight != provider.keyboardHeight) ||
                        orientationChanged) {

                    // Height changes count only while open; when closed the pending height is
                    // forced to 0.
                    provider.pendingKeyboardShown = isOpen;
                    provider.pendingKeyboardHeight = isOpen ? keyboardHeight : 0;
                    provider.pendingOrientation = orientation;

                    // 取消之前的定时任务
                    if (provider.layoutRunnable != null) {
                        provider.handler.removeCallbacks(provider.layoutRunnable);
                    }

                    // 延迟100ms执行
                    provider.layoutRunnable = new KeyboardNotifier(provider);
                    // Removing the earlier runnable first means a burst of layout passes within
                    // 100 ms leaves a single posted KeyboardNotifier, the one built after the last
                    // change.
                    provider.handler.postDelayed(provider.layoutRunnable, 100);
                }
            }
        };

        // 注册监听器
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public final void addObserver(KeyboardObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
            // 如果键盘已打开，立即通知当前状态
            if (keyboardShown) {
                // A late observer gets a replay only when the keyboard is open; a closed state is
                // not reported.
                observer.onKeyboardChanged(keyboardHeight, orientation, keyboardShown);
            }
        }
    }
}
