/*
 * Copies each animated frame value into the crop view's animationValue field and invalidates the
 * view, so the next draw uses the new value.
 */
package dance.fit.zumba.weightloss.danceburn.tools.crop;

import android.animation.ValueAnimator;

public final class CropAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final CropPhotoView cropView;

  public CropAnimationUpdateListener(CropPhotoView cropView) {
    this.cropView = cropView;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // The cast requires an animator built with float values.
    float value = (float) animation.getAnimatedValue();
    cropView.animationValue = value;
    cropView.invalidate();
  }
}
