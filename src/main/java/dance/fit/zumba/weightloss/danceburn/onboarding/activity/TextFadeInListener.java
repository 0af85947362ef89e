/*
 * At the end of a fade-in it clears textShown and restarts the dot-cycling HideTextRunnable for
 * the given text. Any earlier runnable is cancelled so only one loop updates the label.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

public final class TextFadeInListener extends android.animation.AnimatorListenerAdapter {
    public final ObNewGenerateActivity activity;
    public final String text;

    public TextFadeInListener(ObNewGenerateActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onAnimationEnd(android.animation.Animator animation) {
        ObNewGenerateActivity a = activity;
        a.textShown = false;
        if (a.handler != null && a.pendingTextRunnable != null) {
            a.handler.removeCallbacks(a.pendingTextRunnable);
            a.pendingTextRunnable = null;
        }
        if (a.handler == null) a.handler = new android.os.Handler();
        // A fresh counter makes each new text start its dots from one.
        java.util.concurrent.atomic.AtomicInteger atomicInteger = new java.util.concurrent.atomic.AtomicInteger(0);
        a.pendingTextRunnable = new HideTextRunnable(a, atomicInteger, text);
        if (a.handler != null) a.handler.post(a.pendingTextRunnable);
    }
}
