/*
 * Button handler for a dialog on the session detail screen. The negative button only dismisses the
 * dialog. The positive button dismisses it and then opens CollectActivity with a fixed source text
 * as an extra.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.app.Dialog;
import android.content.Intent;

import androidx.annotation.NonNull;

import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogItemClickListener;

public final class CollectDialogClickListener implements DialogItemClickListener {
    public final SessionDetailActivity activity;

    public CollectDialogClickListener(SessionDetailActivity sessionDetailActivity) {
        this.activity = sessionDetailActivity;
    }

    @Override // the dialog's close button only closes it
    public final void onCancelClick() {
    }

    @Override // dance.fit.zumba.weightloss.danceburn.common.dialog.DialogItemClickListener
    public final void onNegativeClick(@NonNull Dialog dialog) {
        dialog.dismiss();
    }

    @Override // dance.fit.zumba.weightloss.danceburn.common.dialog.DialogItemClickListener
    public final void onPositiveClick(@NonNull Dialog dialog) {
        // The dialog is dismissed first, so it is already gone when the user comes back from
        // CollectActivity.
        dialog.dismiss();
        Intent intent = new Intent(this.activity, CollectActivity.class);
        intent.putExtra("source", "课程详情页");
        this.activity.startActivity(intent);
    }
}
