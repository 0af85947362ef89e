/*
 * Moves the glow view along a measured path. It reads each animated value as a distance along that
 * path and places the glow at the point found there.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.animation.ValueAnimator;

public final class LightEffectPathUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final LightEffectLinGraCornerView view;

  public LightEffectPathUpdateListener(final LightEffectLinGraCornerView view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(final ValueAnimator animation) {
    // The animator must produce Float values, or this cast throws.
    float value = (Float) animation.getAnimatedValue();
    // The tangent is skipped, and the shared position array receives x at index 0 and y at index
    // 1.
    this.view.pathMeasure.getPosTan(value, this.view.position, null);
    this.view.glowView.setX(this.view.position[0]);
    this.view.glowView.setY(this.view.position[1]);
  }
}
