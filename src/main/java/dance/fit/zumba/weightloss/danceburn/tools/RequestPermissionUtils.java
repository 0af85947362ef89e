package dance.fit.zumba.weightloss.danceburn.tools;

import android.app.Activity;

import dance.fit.zumba.weightloss.danceburn.tools.permissions.PermissionSingleHelper;

/**
 * Asks for one of PermissionSingleHelper's permissions by its index (4 the camera).
 */
public final class RequestPermissionUtils {

    private RequestPermissionUtils() {
    }
}
