/*
 * Carries a PermissionActivityHolder into PermissionSettingsClickListener, which reads
 * holder.activityHolder.activity to reach the activity.
 */
package dance.fit.zumba.weightloss.danceburn.tools.permissions;

public final class PermissionDialogHolder implements PermissionSingleHelper.DialogListener {
    public final PermissionActivityHolder activityHolder;

    public PermissionDialogHolder(PermissionActivityHolder activityHolder) {
        this.activityHolder = activityHolder;
    }
}
