/*
 * Restarts the ripple effects of a RippleEffectButton. It shows the pulse and shadow views, and,
 * at most once per second, clears the ring and pulse animations, sends the button's handler a
 * first-step message and schedules AnimatorStarter 500 ms later.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.os.Message;
import android.view.View;

import java.util.Calendar;

public final class GoldAnimationRepeater implements Runnable {
  public final RippleEffectButton button;

  public GoldAnimationRepeater(final RippleEffectButton button) {
    this.button = button;
  }

  @Override
  public void run() {
    // Visibility is set before the time check, so even throttled runs leave both views shown.
    this.button.pulseView.setVisibility(View.VISIBLE);
    this.button.shadowView.setVisibility(View.VISIBLE);
    long timeInMillis = Calendar.getInstance().getTimeInMillis();
    long elapsed = timeInMillis - this.button.startTime;
    // Restart at most once per second
    if (Math.abs(elapsed) > 1000L) {
      // startTime changes only when a restart actually happens, so the one-second window is
      // counted from the last real restart.
      this.button.startTime = timeInMillis;
      this.button.ring1.clearAnimation();
      this.button.ring2.clearAnimation();
      this.button.ring3.clearAnimation();
      this.button.pulseView.clearAnimation();
      this.button.pulseView.setAnimation(null);
      Message message = new Message();
      message.obj = "GOLD_ANI_REPEAT";
      message.what = 1;
      this.button.animHandler.sendMessage(message);
      // button.animator must already be assigned when this fires, or AnimatorStarter throws.
      this.button.animHandler.postDelayed(
          new AnimatorStarter(this.button), 500L);
    }
  }
}
