/*
 * Cycles the loading dialog's text through message resource IDs every 2500 ms. It reschedules
 * itself on the handler only while the activity's loading dialog exists and is showing, and an
 * exception ends the cycle.
 */
package app.billing;

import android.app.Dialog;
import android.os.Handler;
import android.widget.TextView;

import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity;

public final class LoadingTextRotator implements Runnable {
    public final BasePurchaseActivity activity;
    public final TextView textView;
    public final int[] messages;
    public final int[] index;
    public final Handler handler;

    public LoadingTextRotator(BasePurchaseActivity activity, TextView textView, int[] messages, int[] index, Handler handler) {
        this.activity = activity;
        this.textView = textView;
        this.messages = messages;
        this.index = index;
        this.handler = handler;
    }

    @Override
    public final void run() {
        int[] index = this.index;
        try {
            Dialog dialog = activity.getLoadingDialog();
            if (dialog != null && dialog.isShowing()) {
                // The index lives in a one-element array shared with the caller, so the count
                // keeps rising across runs; with three messages and index 4, the text shown is
                // messages[1].
                textView.setText(messages[index[0] % messages.length]);
                index[0] = index[0] + 1;
                handler.postDelayed(this, 2500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
