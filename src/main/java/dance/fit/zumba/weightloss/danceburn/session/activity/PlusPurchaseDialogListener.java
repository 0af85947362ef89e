/*
 * Handles the two buttons of a purchase prompt shown from SessionDetailActivity. The positive
 * button records a source code, dismisses the dialog, logs a "yes" click and opens one of two
 * purchase screens chosen by isPlus. The negative button dismisses the dialog and logs "no", and
 * cancel does nothing.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.app.Dialog;
import android.content.Intent;

import androidx.annotation.NonNull;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogItemClickListener;
import dance.fit.zumba.weightloss.danceburn.maintab.PlusPurchaseActivity;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents;

public final class PlusPurchaseDialogListener implements DialogItemClickListener {
    public final SessionDetailActivity activity;
    public final boolean isPlus;

    public PlusPurchaseDialogListener(SessionDetailActivity activity, boolean isPlus) {
        this.activity = activity;
        this.isPlus = isPlus;
    }

    @Override
    public void onCancelClick() {
    }

    @Override
    public void onPositiveClick(@NonNull Dialog dialog) {
        // The source is set before either screen is started, so it is already stored when that
        // screen opens.
        SourceReferUtils.getInstance().setSource(10050, 0);
        dialog.dismiss();
        EventTracker.trackClick(0, 100150, "", "yes");
        // When true, PlusPurchaseActivity opens directly; when false, the intent comes from
        // NavigationIntents instead.
        if (isPlus) {
            activity.startActivity(new Intent(activity, PlusPurchaseActivity.class));
        } else {
            activity.startActivity(NavigationIntents.buildInAppPurchaseIntent(activity));
        }
    }

    @Override
    public void onNegativeClick(@NonNull Dialog dialog) {
        dialog.dismiss();
        EventTracker.trackClick(0, 100150, "", "no");
    }
}
