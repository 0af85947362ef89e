/*
 * Drives a two-row vertical ticker on ForcedPurchaseActivity5. Each run fills the hidden row with
 * the string resource for the next key in tickerKeys, animates the visible row down and the hidden
 * row in from above, flips isFirstTickerShowing, and reposts itself on the activity's handler
 * after 3000 ms. The loop ends once the activity is finishing or destroyed, or when the handler is
 * null.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityForcedPurchase5Binding;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ForcedPurchaseTickerTask implements Runnable {
    public final ForcedPurchaseActivity5 activity;

    public ForcedPurchaseTickerTask(ForcedPurchaseActivity5 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ForcedPurchaseActivity5 activity = this.activity;
        // The loop stops here: once the activity is finishing or destroyed, nothing is animated
        // and nothing is reposted.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // the visible row slides out while the other one, filled with the next text, slides in
            RelativeLayout current;
            RelativeLayout next;
            FontRTextView priceTv;
            if (activity.isFirstTickerShowing) {
                current = ((ActivityForcedPurchase5Binding) activity.binding).rlTickerFirst;
                next = ((ActivityForcedPurchase5Binding) activity.binding).rlTickerSecond;
                priceTv = ((ActivityForcedPurchase5Binding) activity.binding).tvTickerSecond;
            } else {
                current = ((ActivityForcedPurchase5Binding) activity.binding).rlTickerSecond;
                next = ((ActivityForcedPurchase5Binding) activity.binding).rlTickerFirst;
                priceTv = ((ActivityForcedPurchase5Binding) activity.binding).tvTickerFirst;
            }

            int index = activity.tickerIndex;
            String[] keys = activity.tickerKeys;
            // tickerKeys must be non-empty, because an empty array fails at this index and at the
            // modulo below.
            String name = androidx.constraintlayout.core.motion.key.a_2.a("dfm_strongpay_purchase_made", keys[index]);
            int purchaseStringRes = activity.getResources().getIdentifier(name,
                    "string", activity.getPackageName());
            // getIdentifier returns 0 when no string of that name exists; the row then keeps its
            // previous text but still animates in.
            if (purchaseStringRes != 0) {
                CommonToolsUtils.highlightMarkedTextNoBold(priceTv, activity.getString(purchaseStringRes), Color.parseColor("#35FFE1"), 10);
            }
            // Wraps the index: with three keys the sequence runs 0, 1, 2, 0 and so on.
            activity.tickerIndex = (activity.tickerIndex + 1) % keys.length;
            next.setVisibility(View.VISIBLE);
            // Uses the outgoing row's measured height. For example, at 120 px the incoming row
            // starts at -120, and both rows move 120 px down over 400 ms.
            final float height = current.getHeight();
            next.setTranslationY(-height);
            ObjectAnimator o = ObjectAnimator.ofFloat(current, "translationY", 0f, height);
            ObjectAnimator i = ObjectAnimator.ofFloat(next, "translationY", -height, 0f);
            o.setDuration(400L);
            i.setDuration(400L);
            o.addListener(new HideLayoutAnimatorListener(current));
            o.start();
            i.start();
            // Flipped after the animations start, so the next run treats the row just brought in
            // as the current one.
            activity.isFirstTickerShowing = !activity.isFirstTickerShowing;
            Handler handler = activity.handler;
            if (handler != null) {
                handler.postDelayed(this, 3000L);
            }
        }
    }

}
