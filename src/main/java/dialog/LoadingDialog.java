package dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The blocking progress dialog the base screens show while a request runs; they give it its
 * layout and flags.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
