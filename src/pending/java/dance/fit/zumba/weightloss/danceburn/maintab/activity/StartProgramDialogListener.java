/*
 * Answers the restart-plan dialog. Confirming logs "yes", closes the dialog, shows loading and
 * posts to "ob/program/start". On success it resets local plan state and clears every activity
 * except DanceMainActivity. Cancelling only logs "later" and closes the dialog. Both paths go
 * through host.restartActivity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.app.Dialog;

import androidx.annotation.NonNull;

import analytics.EventTracker;
import app.util.AppStateUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.PostRequest;

import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogItemClickListener;
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity;
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;

import http.ApiCallback;

import state.AppState;

public final class StartProgramDialogListener implements DialogItemClickListener {

    public final RestartPlanDialogAction host;

    public StartProgramDialogListener(RestartPlanDialogAction host) {
        this.host = host;
    }

    @Override
    public final void onConfirm(@NonNull Dialog dialog) {
        EventTracker.trackClick(0, 100070, "", "yes");
        // Dismissed before the request, so the dialog cannot be confirmed twice while the post is
        // pending.
        dialog.dismiss();
        host.restartActivity.showLoading();
        HttpParams params = new HttpParams();
        // Sends is_same as 1 as the only form parameter; the request below runs with a null tag.
        params.put("is_same", 1);

        ((PostRequest) EasyHttp.post("ob/program/start").params(params)).execute(null, new ApiCallback() {
            @Override
            public void onFail(ApiException e) {
                // A failure only removes the loading indicator; no error is shown and no local
                // state changes.
                host.restartActivity.dismissLoading();
            }

            @Override
            public void onSuccess(String s) {
                // Sets the reset flag for the guide title before anything else, so it is already
                // saved when the activity stack is cleared.
                UserPreferences.getInstance().setResetScGuideTitle(true);
                host.restartActivity.dismissLoading();
                // Emits 1024 through onNext, the same value that DayOfWeekSaveCallback publishes
                // on RxEventBus.
                io.reactivex.internal.util.a_2.b().onNext(1024);
                AppState.isFirstLaunch = false;
                SessionConfig.getInstance().resetPlayCount();
                // Runs last, after all state updates, leaving DanceMainActivity as the only
                // activity on the stack.
                AppStateUtils.ActivityNavigator.ActivityStack.clearAllExcept(DanceMainActivity.class);
            }
        });
    }

    @Override
    public final void onCancel(@NonNull Dialog dialog) {
        // Cancelling makes no request and changes no state; it only logs the choice and closes the
        // dialog.
        EventTracker.trackClick(0, 100070, "", "later");
        dialog.dismiss();
    }
}
