package loading;

import android.content.Context;

/** The loading dialog (dialog.LoadingDialog) under the name the purchase screens use. */
public class LoadingDialog extends dialog.LoadingDialog {
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
