/*
 * Handles the buttons of a dialog about starting a program. Confirming logs a "yes" click, sets
 * the shared flag, closes the dialog and shows the host's loading dialog. It then posts to
 * ob/program/start, and on success marks the program started, refreshes the session configuration
 * and returns to the main screen. Declining only closes the dialog, and cancel does nothing. The
 * loading dialog is kept on the host controller; this listener creates it on first use and reuses
 * it afterwards.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import android.app.Activity;
import android.app.Dialog;

import androidx.annotation.NonNull;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.PostRequest;

import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogItemClickListener;
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity;
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import activities.ActivityStackManager;
import analytics.EventTracker;
import dialog.LoadingDialog;
import http.HttpCallback;

public final class ProgramStartDialogListener implements DialogItemClickListener
{
    public final ProgramStartController host;
    public final boolean[] dismissed;

    public ProgramStartDialogListener(ProgramStartController host, boolean[] dismissed)
    {
        this.host = host;
        this.dismissed = dismissed;
    }

    @Override
    public final void onCancelClick()
    {
    }

    @Override
    public final void onPositiveClick(@NonNull Dialog dialog)
    {
        // Event 100070 is logged with "yes" here, while DialogDismissListener logs the same event
        // with "later".
        EventTracker.logClick(0, 100070, "", "yes");
        // The flag is set before dismiss(), so a dismiss listener reading the same array sees it
        // as true.
        dismissed[0] = true;
        dialog.dismiss();
        ProgramStartController programStartController = host;
        try
        {
            Activity activity = programStartController.activity;
            // The loading dialog is built only once and stored on the host, so repeated confirms
            // reuse it.
            if (programStartController.loadingDialog == null)
            {
                programStartController.loadingDialog = new LoadingDialog(activity, 2131886328);
                // requestWindowFeature has to be called before setContentView, which is why it
                // comes first.
                programStartController.loadingDialog.requestWindowFeature(1);
                programStartController.loadingDialog.setContentView(2131493117);
                // The dialog cannot be dismissed by touch or back, so it stays up until a request
                // callback calls hideLoading.
                programStartController.loadingDialog.setCanceledOnTouchOutside(false);
                programStartController.loadingDialog.setCancelable(false);
            }
            Dialog loadingDialog = programStartController.loadingDialog;
            // It is shown only when not already showing and while the activity is alive.
            if (loadingDialog != null && !loadingDialog.isShowing() && !activity.isFinishing())
            {
                programStartController.loadingDialog.show();
            }
        }
        catch (Throwable ignored)
        {
            // Showing the loading dialog is best effort
        }
        // Any failure building or showing the loading dialog is swallowed above, so the request is
        // still sent.
        HttpParams httpParams = new HttpParams();
        httpParams.put("is_same", 1);
        ((PostRequest) EasyHttp.post("ob/program/start").params(httpParams)).execute(null, new HttpCallback()
        {
            @Override
            public final void onFail(ApiException apiException)
            {
                // On failure, the loading dialog is only hidden; the program is not marked started
                // and the screen stays put.
                host.hideLoading();
            }

            @Override
            public final void onSuccess(Object obj)
            {
                // The order is: mark the program started, hide the loading dialog, refresh the
                // session configuration, then unwind the activity stack back to DanceMainActivity.
                MemberManager.getInstance().setProgramStarted(true);
                host.hideLoading();
                SessionConfig.getInstance().refresh();
                ActivityStackManager.Holder.INSTANCE.returnTo(DanceMainActivity.class);
            }
        });
    }

    @Override
    public final void onNegativeClick(@NonNull Dialog dialog)
    {
        // Declining closes the dialog without setting the flag, so a dismiss listener reading the
        // same array still logs it.
        dialog.dismiss();
    }
}
