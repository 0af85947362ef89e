/*
 * Click handler that OperationDialogManager attaches to the dialog's close view. It logs a close
 * event with the dialog id, link JSON, user type and activity type, then dismisses the dialog and
 * clears the manager's isShowing flag.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.view.View;

import q3.CommonDialog;
import analytics.EventTracker;

public final class OperationDialogImageClickListener implements View.OnClickListener {
    public final OperationDialogManager manager;
    public final int dialogId;
    public final String linkJson;
    public final int userType;
    public final int activityType;
    public final CommonDialog dialog;

    public OperationDialogImageClickListener(OperationDialogManager manager, int id, String json, int utype,
                                             int atype, CommonDialog commonDialog) {
        this.manager = manager;
        dialogId = id;
        linkJson = json;
        userType = utype;
        activityType = atype;
        dialog = commonDialog;
    }

    @Override
    public final void onClick(View view) {
        // The event uses the values captured when the dialog was built, and it is logged before
        // the dismiss.
        EventTracker.trackCloseAd("首页弹窗", dialogId, linkJson, userType, activityType);
        dialog.dismiss();
        manager.isShowing = false;
    }
}
