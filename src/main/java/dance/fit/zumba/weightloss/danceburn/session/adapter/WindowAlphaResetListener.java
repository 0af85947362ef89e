/*
 * Restores the captured window's alpha to 1.0, fully opaque, when the popup this listener is
 * attached to is dismissed.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public final class WindowAlphaResetListener implements PopupWindow.OnDismissListener {
    public final Window window;

    public WindowAlphaResetListener(Window window) {
        this.window = window;
    }

    @Override
    public final void onDismiss() {
        Window window = this.window;
        // Editing the LayoutParams object alone does not change the window; setAttributes is what
        // pushes the new alpha to it.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 1.0f;
        window.setAttributes(attributes);
    }
}
