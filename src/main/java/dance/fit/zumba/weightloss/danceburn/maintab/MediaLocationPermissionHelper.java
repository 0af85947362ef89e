/*
 * Returns the platform check result for ACCESS_MEDIA_LOCATION in the given context:
 * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.Context;

public final class MediaLocationPermissionHelper {

    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

}
