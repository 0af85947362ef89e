/*
 * Passes the end of a crop-view animation on to CropPhotoView.onAnimationFinished, after the
 * adapter's default handling.
 */
package dance.fit.zumba.weightloss.danceburn.tools.crop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CropAnimationEndListener extends AnimatorListenerAdapter {
  public final CropPhotoView cropView;

  public CropAnimationEndListener(CropPhotoView cropView) {
    super();
    this.cropView = cropView;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    cropView.onAnimationFinished();
  }
}
