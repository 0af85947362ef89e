/*
 * Handles the buttons of a dialog on SessionDetailActivity. The positive button only dismisses it,
 * while the negative button dismisses it and opens CollectActivity.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.app.Dialog;
import android.content.Intent;

import androidx.annotation.NonNull;

import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogItemClickListener;

public final class SessionDetailCollectListener implements DialogItemClickListener {
    public final SessionDetailActivity activity;

    public SessionDetailCollectListener(SessionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onPositiveClick(@NonNull Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onNegativeClick(@NonNull Dialog dialog) {
        dialog.dismiss();
        Intent intent1 = new Intent(activity, CollectActivity.class);
        // The "source" extra is a fixed literal, so every launch from here passes CollectActivity
        // the same value.
        intent1.putExtra("source", "课程详情页");
        activity.startActivity(intent1);
    }
}
