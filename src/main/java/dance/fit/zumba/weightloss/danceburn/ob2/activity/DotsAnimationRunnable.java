/*
 * Shows a loading-dots effect: each run sets the activity's medium text view to the base text plus
 * zero to three dots, then reposts itself after 500 ms on the activity's handler. It stops once
 * the activity is finishing or the handler is null.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.activity;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityObGenerate2Binding;
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.ObGenerateActivity2;

import java.util.concurrent.atomic.AtomicInteger;

public final class DotsAnimationRunnable implements Runnable {
    public final ObGenerateActivity2 activity;
    public final AtomicInteger dotCounter;
    public final String baseText;

    public DotsAnimationRunnable(ObGenerateActivity2 activity, AtomicInteger dotCounter, String baseText) {
        this.activity = activity;
        this.dotCounter = dotCounter;
        this.baseText = baseText;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) return;

        // Successive counts 1, 2, 3, 4 give 1, 2, 3 and 0 dots, so the text cycles every four
        // runs, or two seconds.
        int dots = dotCounter.incrementAndGet() % 4;
        StringBuilder text = new StringBuilder(baseText);

        for (int i = 0; i < dots; i++) {
            text.append(".");
        }

        ((ActivityObGenerate2Binding) activity.binding).mediumTextView.setText(text.toString());

        if (activity.handler != null) {
            activity.handler.postDelayed(this, 500);
        }
    }
}
