/*
 * Dismiss listener that sets the given window's alpha back to 1, making it fully opaque again when
 * the popup closes.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final Window window;

    public PopupDismissListener(Window window) {
        this.window = window;
    }

    @Override
    public void onDismiss() {
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        // Editing lp alone does not touch the window; the change only applies once the params are
        // set back.
        window.setAttributes(lp);
    }
}
