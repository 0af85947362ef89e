/*
 * When a text animation ends, clears the activity's isTyping flag and then calls typeText with the
 * stored text. The flag is therefore already false when that call starts.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ObGenerateEndListener extends AnimatorListenerAdapter {
    public final ObGenerateActivity2 activity;
    public final String text;

    public ObGenerateEndListener(ObGenerateActivity2 activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.isTyping = false;
        activity.typeText(text);
    }
}
