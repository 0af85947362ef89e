/*
 * Builds the button's animations but does not start them. It assigns the three coin animations,
 * one createCoinAnimation call each, and builds a two-second shine sweep on translationX that
 * repeats endlessly.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import app.boot.App;
import utils.DensityUtils;

public final class RippleShimmerStarter implements Runnable {
  public final RippleEffectButton button;

  public RippleShimmerStarter(final RippleEffectButton button) {
    this.button = button;
  }

  @Override
  public void run() {
    this.button.coinOneAnim = RippleEffectButton.createCoinAnimation(this.button);
    this.button.coinTwoAnim = RippleEffectButton.createCoinAnimation(this.button);
    this.button.coinThreeAnim = RippleEffectButton.createCoinAnimation(this.button);
    View view = this.button.shineView;
    // The sweep runs from 54 dp left of the screen to 54 dp past the screen width.
    float start = DensityUtils.dpToPx(-54.0F);
    float end = DensityUtils.getScreenWidth(App.instance) + DensityUtils.dpToPx(54.0F);
    // Each run assigns a new shineAnimator to the button.
    this.button.shineAnimator = ObjectAnimator.ofFloat(view, "translationX", start, end);
    this.button.shineAnimator.setDuration(2000L);
    this.button.shineAnimator.setRepeatCount(ValueAnimator.INFINITE);
    this.button.shineAnimator.setRepeatMode(ValueAnimator.RESTART);
    // The listener does nothing per frame; the shine moves by translationX alone.
    this.button.shineAnimator.addUpdateListener(new RippleShimmerListener());
  }
}
