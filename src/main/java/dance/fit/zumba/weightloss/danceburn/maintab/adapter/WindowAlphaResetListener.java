/*
 * Restores a window to full opacity when a popup is dismissed by setting alpha 1.0 on its
 * attributes and applying them again with setAttributes, which makes the change take effect.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public final class WindowAlphaResetListener implements PopupWindow.OnDismissListener {
    public final Window window;

    public WindowAlphaResetListener(Window window) {
        this.window = window;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        Window window = this.window;
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 1.0f;
        window.setAttributes(attributes);
    }
}
