/*
 * Chains the text carousel: when the slide-out animation ends, it clears the activity's typing
 * flag and passes the next string to typeText.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.activity;

import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.ObGenerateActivity2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ObGenerateAnimatorListener extends AnimatorListenerAdapter {
    public final ObGenerateActivity2 activity;
    public final String nextText;

    public ObGenerateAnimatorListener(ObGenerateActivity2 activity, String nextText) {
        this.activity = activity;
        this.nextText = nextText;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // 恢复状态并显示下一条文本
        activity.isTyping = false;
        // The flag is cleared first because ObGenerateTextSwitchRunnable only starts a new
        // slide-out while it is false.
        activity.typeText(nextText);
    }
}
