/*
 * Receives the result of the account-deletion request started by DeleteAccountAction. On failure
 * it hides the loading indicator and shows the API error. On success it wipes locally kept account
 * state: the stored email, the login flag, member data, the messaging token and stored
 * notification messages. It then opens the email log-in screen and closes every other activity on
 * the stack.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.login.activity.LogInEmailActivity;
import dance.fit.zumba.weightloss.danceburn.room.DanceDatabase;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import util.ActivityStackManager;
import network.HttpCallback;

public final class DeleteAccountCallback extends HttpCallback {
    /**
     * The deletion action; host.host.activity leads from it back to the settings screen.
     */
    public final DeleteAccountAction host;

    public DeleteAccountCallback(DeleteAccountAction deleteAccountAction) {
        this.host = deleteAccountAction;
    }

    @Override
    public final void onFail(ApiException apiException) {
        this.host.host.activity.hideLoading();
        CommonToolsUtils.showApiError(apiException);
    }

    @Override
    public final void onSuccess(Object obj) {
        DeleteAccountAction deleteAccountAction = this.host;
        deleteAccountAction.host.activity.hideLoading();
        SharedPreferences.Editor editor = CommonCacheManager.getInstance().editor;
        // The cached email is overwritten with an empty string rather than removed, and apply()
        // writes it in the background.
        editor.putString("email", "");
        editor.apply();
        CommonCacheManager.getInstance().setLoggedIn(false);
        MemberManager.getInstance().clearUser();
        FirebaseMessaging.getInstance().deleteToken();
        MemberManager.getInstance().clearData();
        DanceDatabase.getInstance().getNotificationMessageDao().deleteAll();
        DeleteAccountClickAction deleteAccountClickAction = deleteAccountAction.host;
        // The log-in screen is launched before the others finish, while the settings activity is still
        // available as the context.
        deleteAccountClickAction.activity.startActivity(new Intent(deleteAccountClickAction.activity, LogInEmailActivity.class));
        // LogInEmailActivity is the one activity type kept, so the screen started just above
        // survives the clean-up.
        ActivityStackManager.Holder.instance.finishAllExcept(LogInEmailActivity.class);
    }
}
