/*
 * Each run shows the next message and reposts itself after 2500 ms, so one posting keeps cycling
 * until the flow's loadingDialog is null or hidden, when it stops rescheduling.
 */
package dance.fit.zumba.weightloss.danceburn.pay.google.util;

import android.app.Dialog;
import android.os.Handler;
import android.widget.TextView;

/**
 * Turns the text of the purchase loading dialog to the next message every 2.5 seconds while the
 * dialog of the flow shows.
 */
public final class LoadingTextTask implements Runnable {
    public final PurchaseFlow purchaseFlow;
    public final TextView textView;
    public final int[] messages;
    /**
     * A one-element array, so the position is kept across runs and shared with whoever passed it
     * in.
     */
    public final int[] index;
    public final Handler handler;

    public LoadingTextTask(PurchaseFlow purchaseFlow, TextView textView, int[] messages, int[] index, Handler handler) {
        this.purchaseFlow = purchaseFlow;
        this.textView = textView;
        this.messages = messages;
        this.index = index;
        this.handler = handler;
    }

    @Override
    public final void run() {
        try {
            Dialog dialog = purchaseFlow.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                // The modulo wraps around: with 3 messages, index 4 shows messages[1].
                textView.setText(messages[index[0] % messages.length]);
                index[0] = index[0] + 1;
                handler.postDelayed(this, 2500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
