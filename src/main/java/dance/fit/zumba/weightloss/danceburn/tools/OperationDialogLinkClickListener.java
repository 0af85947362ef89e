/*
 * Click handler for the operation dialog's image. It records a source and a click event, then asks
 * LinkJumpToPageManage for an intent built from the link JSON, the two types and a
 * DismissCallback, and starts that intent if one comes back. It ends by dismissing the dialog
 * itself unless needsInAppPurchase reported true.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import q3.CommonDialog;
import analytics.EventTracker;

public final class OperationDialogLinkClickListener implements View.OnClickListener {
    public final OperationDialogManager manager;
    public final int dialogId;
    public final String linkJson;
    public final int userType;
    public final int activityType;
    public final Context context;
    public final CommonDialog dialog;

    public OperationDialogLinkClickListener(OperationDialogManager manager, int id, String json, int utype,
                                            int atype, Context ctx, CommonDialog commonDialog) {
        this.manager = manager;
        dialogId = id;
        linkJson = json;
        userType = utype;
        activityType = atype;
        context = ctx;
        dialog = commonDialog;
    }

    @Override
    public final void onClick(View view) {
        // The source is set to 10036 with the dialog id before the intent is built and started.
        SourceReferUtils.getInstance().setSource(10036, dialogId);
        EventTracker.trackClickAdDetail("首页弹窗", dialogId, linkJson, userType, activityType);
        // When needsInAppPurchase is true, the dialog stays open here. The DismissCallback handed to
        // getJumpIntent is then the path that closes it and clears isShowing.
        boolean closed = LinkJumpToPageManage.needsInAppPurchase(linkJson);
        Intent i = LinkJumpToPageManage.createJumpIntentWithParams(context,
                linkJson, activityType, userType, new DismissCallback(manager, dialog));
        // A null intent opens no page, but the dismiss below still runs when closed is false.
        if (i != null) {
            try {
                // A failed start is only printed, and the dismiss below still runs.
                context.startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Despite its name, closed being true means this method leaves the dialog open.
        if (!closed) {
            dialog.dismiss();
            manager.isShowing = false;
        }
    }
}
