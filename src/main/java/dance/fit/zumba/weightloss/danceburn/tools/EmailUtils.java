/*
 * Reports whether any installed activity accepts a mailto: SENDTO intent, asking the package
 * manager through the app's stored context.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.content.Intent;
import android.net.Uri;

import app.AppContextHolder;

/** Whether the device has an app that sends mail. */
public final class EmailUtils {
    private EmailUtils() {
    }

    public static boolean isEmailAppAvailable() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        return !AppContextHolder.context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
