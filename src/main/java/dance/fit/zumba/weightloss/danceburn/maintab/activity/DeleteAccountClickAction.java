/*
 * Handles the delete-account entry on the settings screen. It logs a click and a page show, then
 * builds the confirmation dialog and wires both buttons: delete goes to DeleteAccountAction, and
 * "not now" only logs.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.login.dialog.DeleteAccountDialog;
import view.AbstractAction;

public final class DeleteAccountClickAction extends AbstractAction {
    /**
     * Settings screen used as the dialog context and later read by DeleteAccountAction.
     */
    public final SettingActvity activity;

    public DeleteAccountClickAction(SettingActvity settingActvity) {
        this.activity = settingActvity;
    }

    @Override
    public final void onAction() {
        EventTracker.logClick(10030, 100030, "", "delete account");
        EventTracker.logPageShow(10066, "");
        DeleteAccountDialog deleteAccountDialog = new DeleteAccountDialog(this.activity);
        deleteAccountDialog.onDeleteClick = new DeleteAccountAction(this);
        deleteAccountDialog.onNotNowClick = new NotNowAction();
        deleteAccountDialog.show();
    }
}
