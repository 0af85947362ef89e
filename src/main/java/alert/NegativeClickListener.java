package alert;

import android.content.DialogInterface;

/**
 * Keeps notifications on: only closes the alert.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
