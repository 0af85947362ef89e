/*
 * Runs when the delete button of the delete-account dialog is pressed, and reaches the settings
 * activity through the DeleteAccountClickAction that created it. Premium members get a prefilled
 * support email. Everyone else triggers a server-side deletion, and DeleteAccountCallback handles
 * its result.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import com.zhouyou.http.EasyHttp;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import kotlin.jvm.functions.Function0;

public final class DeleteAccountAction implements Function0 {
    public final DeleteAccountClickAction host;

    public DeleteAccountAction(DeleteAccountClickAction deleteAccountClickAction) {
        this.host = deleteAccountClickAction;
    }

    @Override
    public final Object invoke() {
        EventTracker.logClick(0, 100077, "", "Delete Account");
        boolean premium = MemberManager.getInstance().isPremium();
        DeleteAccountClickAction deleteAccountClickAction = this.host;
        // Premium members are sent to contact support instead of deleting directly
        if (premium) {
            CommonToolsUtils.sendFeedbackEmail(deleteAccountClickAction.activity, deleteAccountClickAction.activity.getResources().getString(R.string.support_email), "Delete Account (Premium)", CommonToolsUtils.getDeviceInfo(deleteAccountClickAction.activity, null));
        } else {
            // DeleteAccountCallback hides this loading indicator again, on success and on failure
            // alike.
            deleteAccountClickAction.activity.showLoading();
            // The request is given the activity's bindUntilDestroy() value. The callback receives
            // this action so it can reach the settings activity again.
            EasyHttp.post("user/deleteAccount").execute(deleteAccountClickAction.activity.bindUntilDestroy(), new DeleteAccountCallback(this));
        }
        return null;
    }
}
