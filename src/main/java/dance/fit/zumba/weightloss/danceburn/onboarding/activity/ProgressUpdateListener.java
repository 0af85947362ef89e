/*
 * Drives the generation screen from a progress animator. It mirrors each value into the progress
 * bar and percent label, and at 100 it opens the welcome guide.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import android.animation.ValueAnimator;
import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.databinding.ObNewGenerateActivityBinding;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ObNewGenerateActivity activity;

    public ProgressUpdateListener(ObNewGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ObNewGenerateActivity a = activity;
        if (a.isFinishing()) return;

        // The cast requires the animator to produce Integer values, as from ValueAnimator.ofInt.
        int i = (int) animation.getAnimatedValue();
        ((ObNewGenerateActivityBinding) a.binding).progressBar.setProgress(i);
        ((ObNewGenerateActivityBinding) a.binding).tvProgress.setText(i + "%");

        // Navigation needs a frame with exactly 100, so the animator's range must end on 100.
        if (i == 100) {
            // The step-text loop is cancelled so it stops posting to the handler after this screen
            // finishes.
            if (a.handler != null && a.pendingTextRunnable != null) {
                a.handler.removeCallbacks(a.pendingTextRunnable);
                a.pendingTextRunnable = null;
            }

            // The incoming intent is reused, so its existing extras go to the next screen along
            // with the two re-entry extras.
            Intent intent = a.getIntent();
            intent.setClass(a, ObNewWelcomeGuideActivity.class);
            intent.putExtra("is_re_entry_ob", a.isReEntry);
            intent.putExtra("re_entry_ob_style", a.getIntent().getIntExtra("re_entry_ob_style", 0));
            a.startActivity(intent);
            a.finish();
        }
    }
}
