package alert;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Confirms the notice screen's "turn off notifications" alert: opens the system notification
 * settings of this app, where the user turns them off.
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public PositiveClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
    }
}
