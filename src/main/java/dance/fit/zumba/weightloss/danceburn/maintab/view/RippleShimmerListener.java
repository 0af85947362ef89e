/*
 * Update listener whose per-frame callback does nothing, for animators that need a listener object
 * but no frame work.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.animation.ValueAnimator;

public final class RippleShimmerListener implements ValueAnimator.AnimatorUpdateListener {
  @Override
  public void onAnimationUpdate(ValueAnimator animation) {}
}
