package q3;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog in the given theme, whose content its caller sets.
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
