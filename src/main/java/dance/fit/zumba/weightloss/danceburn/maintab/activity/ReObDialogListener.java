/*
 * Reacts to the buttons of a dialog raised from the custom-plan setting action, and every choice
 * logs a dialog event with the same id. Continuing opens ReObActivity2 and dismisses the dialog.
 * The negative button only dismisses it, and a cancel only logs.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.app.Dialog;
import android.content.Intent;

import androidx.annotation.NonNull;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogItemClickListener;
import dance.fit.zumba.weightloss.danceburn.ob.activity.ReObActivity2;

public final class ReObDialogListener implements DialogItemClickListener {
    public final SCSettingCustomPlanAction host;

    public ReObDialogListener(SCSettingCustomPlanAction sCSettingCustomPlanAction) {
        this.host = sCSettingCustomPlanAction;
    }

    @Override
    public final void onCancelClick() {
        EventTracker.logDialogAction(0, 100274, "cancel", "");
    }

    @Override
    public final void onPositiveClick(@NonNull Dialog dialog) {
        EventTracker.logDialogAction(0, 100274, "continue", "");
        SCSettingCustomPlanAction sCSettingCustomPlanAction = this.host;
        // The host action supplies the activity, which serves both as the launch context and as
        // the caller of startActivity.
        sCSettingCustomPlanAction.getActivity().startActivity(new Intent(sCSettingCustomPlanAction.getActivity(), ReObActivity2.class));
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(@NonNull Dialog dialog) {
        EventTracker.logDialogAction(0, 100274, "cancel", "");
        dialog.dismiss();
    }
}
