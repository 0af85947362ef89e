/*
 * Wraps a BaseActivity so the settings-button listener can reach it, through
 * PermissionDialogHolder, when the user taps that button.
 */
package dance.fit.zumba.weightloss.danceburn.tools.permissions;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;

public final class PermissionActivityHolder implements PermissionSingleHelper.DialogListener {
    public final BaseActivity activity;

    public PermissionActivityHolder(BaseActivity activity) {
        this.activity = activity;
    }
}
