/*
 * Callback with no arguments that requests permissions for the edit-profile activity. It hands
 * over the activity's permissionCallback so the result is routed there, and returns null.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import kotlin.jvm.functions.Function0;

import dance.fit.zumba.weightloss.danceburn.tools.PermissionRequestHelper;

public final class EditInfoAvatarCallback implements Function0 {

    public final EditInfoActivity.EditInfoAvatarHolder holder;

    public EditInfoAvatarCallback(EditInfoActivity.EditInfoAvatarHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        PermissionRequestHelper.requestPermission(holder.activity, holder.activity.permissionCallback);
        return null;
    }
}
