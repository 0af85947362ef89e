/*
 * An animator update listener whose callback does nothing, for use where a listener must be
 * supplied.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import android.animation.ValueAnimator;

public final class NoopAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    }
}
