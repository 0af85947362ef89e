/*
 * AlertDialog whose message and two buttons are set in the constructor. onConfirm is read only
 * when OK is pressed, so callers may assign it any time before that; a null onConfirm makes OK
 * just close.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog;

import android.app.AlertDialog;
import android.content.Context;

import dance.fit.zumba.weightloss.danceburn.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks before the picture cache is cleared; confirming runs onConfirm, cancelling only closes.
 */
public class ClearCacheDialog extends AlertDialog {
    public Function0<Unit> onConfirm;

    public ClearCacheDialog(Context context) {
        super(context);
        setMessage(context.getString(R.string.clear_cache_dialog_message));
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
            if (onConfirm != null) {
                onConfirm.invoke();
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> dismiss());
    }
}
