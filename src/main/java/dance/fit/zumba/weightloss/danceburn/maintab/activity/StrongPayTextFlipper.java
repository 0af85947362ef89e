/*
 * Runnable that, while ForcedPurchaseActivity5 is alive, swaps two stacked layouts with a 400 ms
 * slide every 3 seconds. On each swap it refreshes a text with the string built from the next
 * entry of the activity's numbers. flipRunning picks which layout leaves and which enters, and
 * flipIndex picks the string. Both fields live on the activity and are advanced here on each run.
 * The runnable reposts itself on delayHandler.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.widget.RelativeLayout;

import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class StrongPayTextFlipper implements Runnable
{
	public final ForcedPurchaseActivity5 activity;

	public StrongPayTextFlipper(final ForcedPurchaseActivity5 activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		final ForcedPurchaseActivity5 activity = this.activity;
		// Returning here skips the repost, so a finished or destroyed activity ends the loop.
		if (activity.isFinishing() || activity.isDestroyed()) {
			return;
		}
		final boolean b = activity.flipRunning;
		RelativeLayout relativeLayout;
		// Example: with flipRunning true, firstLayout slides out, secondLayout slides in, and
		// textSeven gets the new text. With false, secondLayout leaves, firstLayout enters, and
		// textSix is updated.
		if (b) {
			relativeLayout = activity.binding.firstLayout;
		}
		else {
			relativeLayout = activity.binding.secondLayout;
		}
		RelativeLayout relativeLayout2;
		if (b) {
			relativeLayout2 = activity.binding.secondLayout;
		}
		else {
			relativeLayout2 = activity.binding.firstLayout;
		}
		FontRTextView fontRTextView;
		if (b) {
			fontRTextView = activity.binding.textSeven;
		}
		else {
			fontRTextView = activity.binding.textSix;
		}
		// The resource name is built from numbers[flipIndex]. An identifier of 0 means no such string
		// exists, and the text is left as it was.
		final String i = "dfm_strongpay_purchase_made" + activity.numbers[activity.flipIndex];
		final int identifier = activity.getResources().getIdentifier(i, "string", activity.getPackageName());
		if (identifier != 0) {
			CommonToolsUtils.setHighlightText(fontRTextView, activity.getString(identifier), Color.parseColor("#35FFE1"), 10);
		}
		final ForcedPurchaseActivity5 activity2 = this.activity;
		// flipIndex wraps around. With 3 numbers it runs 0, 1, 2, 0.
		activity2.flipIndex = (activity2.flipIndex + 1) % activity2.numbers.length;
		relativeLayout2.setVisibility(0);
		// The outgoing layout's height n sets both distances. The outgoing layout moves from 0
		// down to n, while the incoming one starts at -n and moves to 0.
		final float n = relativeLayout.getHeight();
		relativeLayout2.setTranslationY(-n);
		final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(relativeLayout, "translationY", new float[] { 0.0f, n });
		final ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(relativeLayout2, "translationY", new float[] { -n, 0.0f });
		ofFloat.setDuration(400L);
		ofFloat2.setDuration(400L);
		ofFloat.addListener(new HideOnAnimationEndListener(relativeLayout));
		ofFloat.start();
		ofFloat2.start();
		// Toggling the flag after both animations start makes the next run reverse the roles of
		// the two layouts.
		this.activity.flipRunning = !b;
		final Handler delayHandler = this.activity.delayHandler;
		// When delayHandler is null, no next run is scheduled and the cycle stops after this swap.
		if (delayHandler != null) {
			delayHandler.postDelayed(this, 3000L);
		}
	}
}
