/*
 * Handles the buttons of a start-program confirmation dialog. The negative button only dismisses
 * it. The positive button logs the click, sets the first slot of the flag array, shows the
 * plugin's loading dialog and posts to ob/program/start. On success it resets guide and play-count
 * state and opens DanceMainActivity. Either outcome closes the loading dialog.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import androidx.annotation.NonNull;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogItemClickListener;
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity;
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;
import http.ApiCallback;
import util.ActivityStackManager;
import state.AppState;
import dialog.LoadingDialog;

public final class StartProgramDialogListener implements DialogItemClickListener {
    public final boolean[] yesClicked;
    public final OverviewFlutterPlugin plugin;

    public StartProgramDialogListener(OverviewFlutterPlugin overviewFlutterPlugin, boolean[] yesClicked) {
        this.plugin = overviewFlutterPlugin;
        this.yesClicked = yesClicked;
    }

    @Override
    public void onCancelClick() {
    }

    @Override
    public void onNegativeClick(@NonNull Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onPositiveClick(@NonNull Dialog dialog) {
        EventTracker.trackClick(0, 100070, "", "yes");
        // Set before dismiss(), so a dismiss listener that reads the same array sees the click and
        // skips its "later" event.
        this.yesClicked[0] = true;
        dialog.dismiss();
        OverviewFlutterPlugin plugin = this.plugin;
        // Show a non-cancelable loading dialog while the request runs
        try {
            Activity activity = plugin.activity;
            // The loading dialog is built once and reused by later clicks until dismissDialog sets
            // the field back to null.
            if (plugin.dialog == null) {
                plugin.dialog = new LoadingDialog(activity, R.style.CommonDialog);
                plugin.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                plugin.dialog.setContentView(R.layout.layout_start_program_dialog_listener);
                plugin.dialog.setCanceledOnTouchOutside(false);
                plugin.dialog.setCancelable(false);
            }
            Dialog loadingDialog = plugin.dialog;
            // Nothing is shown for a finishing activity, and a dialog that is already visible is
            // not shown again.
            if (loadingDialog != null && !loadingDialog.isShowing() && !activity.isFinishing()) {
                plugin.dialog.show();
            }
        } catch (Throwable ignored) {
        }
        HttpParams params = new HttpParams();
        params.put("is_same", 1);
        // The request is sent even when the loading dialog could not be built or shown, because
        // any error above is swallowed.
        EasyHttp.post("ob/program/start").params(params).execute(null, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                UserPreferences.getInstance().setResetScGuideTitle(true);
                StartProgramDialogListener.this.plugin.dismissDialog();
                AppState.showGuide = false;
                SessionConfig.getInstance().resetPlayCount();
                ActivityStackManager.Holder.INSTANCE.openActivity(DanceMainActivity.class);
            }

            @Override
            public void onFail(ApiException exception) {
                // A failed request only closes the loading dialog: no preference or flag changes
                // and no screen opens.
                StartProgramDialogListener.this.plugin.dismissDialog();
            }
        });
    }
}
