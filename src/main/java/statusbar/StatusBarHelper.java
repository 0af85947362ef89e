package statusbar;

import android.app.Activity;
import android.view.View;

/** Status bar icon colour of an activity. */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    /** Dark icons when light is true (for a light status bar), else light icons. */
    public static void setStatusBarLightMode(Activity activity, Boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (Boolean.TRUE.equals(light)) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
