package ui;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatDialog;

/** The loading dialog: a spinner in the given dialog style that taps cannot dismiss. */
public class CustomDialog extends AppCompatDialog {
    public CustomDialog(Context context, int theme) {
        super(context, theme);
        setContentView(new ProgressBar(context));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
