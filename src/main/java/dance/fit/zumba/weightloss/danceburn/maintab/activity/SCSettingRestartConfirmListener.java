/*
 * Answers the buttons of a confirmation dialog owned by SCSettingRestartDialogAction, whose
 * activity field it reaches into. Yes logs a click, dismisses the dialog, shows loading and posts
 * is_same=1 to ob/program/start. On success it marks the program started, emits 1024 on the Rx
 * bus, refreshes SessionConfig and finishes every activity except DanceMainActivity. Later logs a
 * click and dismisses; cancel does nothing.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.app.Dialog;

import androidx.annotation.NonNull;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import analytics.EventTracker;
import bus.RxEventBus;
import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogItemClickListener;
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity;
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import http.HttpCallback;
import util.ActivityStackManager;

public final class SCSettingRestartConfirmListener implements DialogItemClickListener {
    private final SCSettingRestartDialogAction action;

    public SCSettingRestartConfirmListener(SCSettingRestartDialogAction action) {
        this.action = action;
    }

    @Override
    public void onPositiveClick(@NonNull Dialog dialog) {
        EventTracker.trackClick(0, 100070, "", "yes");
        dialog.dismiss();
        action.activity.showLoading();
        HttpParams params = new HttpParams();
        params.put("is_same", 1);
        // Both callbacks hide the loading indicator shown above. On failure nothing else happens,
        // so the member's program flag and the open screens stay unchanged.
        EasyHttp.post("ob/program/start").params(params).execute(null, new HttpCallback() {
            @Override
            public void onFail(ApiException error) {
                action.activity.hideLoading();
            }

            @Override
            public void onSuccess(Object response) {
                MemberManager.getInstance().setProgramStarted(true);
                action.activity.hideLoading();
                RxEventBus.getSubject().onNext(1024);
                SessionConfig.getInstance().refresh();
                // This runs last, after the flag, the bus event and the config refresh, so
                // DanceMainActivity is left with updated state.
                ActivityStackManager.Holder.INSTANCE.finishAllExcept(DanceMainActivity.class);
            }
        });
    }

    @Override
    public void onNegativeClick(@NonNull Dialog dialog) {
        EventTracker.trackClick(0, 100070, "", "later");
        dialog.dismiss();
    }

    @Override
    public void onCancelClick() {
    }
}
