/*
 * Animates trailing dots after the step text. Each run rewrites the label and reposts itself every
 * 500 ms until the activity finishes or the runnable is removed from the handler.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import dance.fit.zumba.weightloss.danceburn.databinding.ObNewGenerateActivityBinding;

import java.util.concurrent.atomic.AtomicInteger;

public final class HideTextRunnable implements Runnable {
    public final ObNewGenerateActivity activity;
    public final AtomicInteger dotCounter;
    public final String baseText;

    public HideTextRunnable(ObNewGenerateActivity activity, AtomicInteger dotCounter, String baseText) {
        this.activity = activity;
        this.dotCounter = dotCounter;
        this.baseText = baseText;
    }

    @Override
    public final void run() {
        ObNewGenerateActivity a = activity;
        if (a.isFinishing()) return;
        // The counter starts at 0, so successive runs show one, two, three and then no dots, which
        // is a 2-second cycle.
        int count = dotCounter.incrementAndGet() % 4;
        StringBuilder sb = new StringBuilder(baseText);
        for (int i = 0; i < count; i++) {
            sb.append(".");
        }
        ((ObNewGenerateActivityBinding) a.binding).tvStep.setText(sb.toString());
        // The runnable reposts itself, which keeps the loop going. A null handler ends it.
        if (a.handler != null) {
            a.handler.postDelayed(this, 500);
        }
    }
}
