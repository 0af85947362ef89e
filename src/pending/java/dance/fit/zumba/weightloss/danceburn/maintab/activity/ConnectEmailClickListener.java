/*
 * Handles the settings "Connect with Email" row. With no stored email, it builds a bind-email
 * dialog, keeps it on the activity, wires its submit and dismiss callbacks, then shows it. With an
 * email already stored, it opens ModifyEmailActivity instead. Submitting shows loading and asks
 * the account presenter to bind the typed address. On dismiss, the activity's bindEmailSucceeded
 * flag chooses between a success dialog and a logged close.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.login.activity.ModifyEmailActivity;
import dance.fit.zumba.weightloss.danceburn.pay.google.dialog.PurchaseSuccessBindEmailDialog;
import dance.fit.zumba.weightloss.danceburn.pay.google.dialog.PurchaseSuccessBindEmailSuccessDialog;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;

import kotlin.jvm.functions.Function1;

import analytics.EventTracker;

public final class ConnectEmailClickListener implements View.OnClickListener {
    public final SettingActvity activity;

    public ConnectEmailClickListener(SettingActvity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        EventTracker.trackClick(10030, 100030, "", "Connect with Email");
        SettingActvity activity = this.activity;
        // TextUtils.isEmpty is true for both null and "", so either case counts as no email and
        // leads to the bind dialog.
        if (TextUtils.isEmpty(UserPreferences.getInstance().getEmail())) {
            activity.purchaseSuccessDialog = new PurchaseSuccessBindEmailDialog(activity);
            // The submit callback receives the entered text as a String and passes it to bindEmail
            // together with the saved nickname.
            activity.purchaseSuccessDialog.setOnSubmit(new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    String s = (String) obj;
                    ConnectEmailClickListener l = ConnectEmailClickListener.this;
                    SettingActvity activity = l.activity;
                    activity.showLoading();
                    EventTracker.trackClickGeneral(0, "", 100162, "提交", "");
                    activity.accountPresenter.bindEmail(UserPreferences.getInstance().getNickName(), s, -1, 1, "", null);
                    return null;
                }
            });
            activity.purchaseSuccessDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface dialogInterface) {
                    ConnectEmailClickListener l = ConnectEmailClickListener.this;
                    // The flag is reset right after the success dialog is shown, so a later
                    // dismissal does not show it again.
                    if (l.activity.bindEmailSucceeded) {
                        EventTracker.trackPageViewSimple(10166, "");
                        SettingActvity activity = l.activity;
                        new PurchaseSuccessBindEmailSuccessDialog(activity).show();
                        activity.bindEmailSucceeded = false;
                    } else {
                        EventTracker.trackClickGeneral(0, "", 100162, "关闭", "");
                    }
                }
            });
            // Both callbacks are registered before show, so the first submit or dismissal already
            // reaches them.
            activity.purchaseSuccessDialog.show();
            EventTracker.trackPageViewSimple(10165, "");
        } else {
            activity.startActivity(new Intent(activity, ModifyEmailActivity.class));
        }
        // Runs after either branch, so the auto-track helper records every click on this view.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
