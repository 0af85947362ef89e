/*
 * Once the step label has faded out, it clears textShown and asks the activity to show the next
 * text.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class GenerateTextFadeListener extends AnimatorListenerAdapter {
    public final ObNewGenerateActivity activity;
    public final String text;

    public GenerateTextFadeListener(ObNewGenerateActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The flag is cleared before showStepText, so the next StepTextRunnable can start another
        // fade.
        activity.textShown = false;
        activity.showStepText(text);
    }
}
