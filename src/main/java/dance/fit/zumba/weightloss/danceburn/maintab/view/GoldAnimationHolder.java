/*
 * Runs the decoration of a purchase button: three coin views animate one after another through a
 * handler message chain, and a shine view sweeps across the screen width on an endlessly repeating
 * animator. The constructor finds every view in the given container and builds the animations
 * once. startGoldAnimation restarts both effects, allowing at most one restart per second.
 * stopAnimations drops all pending steps and resets that limit.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.boot.App;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;

import java.util.Calendar;

import utils.DensityUtils;

public final class GoldAnimationHolder {
  public final View coinOne;
  public final View coinTwo;
  public final View coinThree;
  /**
   * Starts at 0, so the first startGoldAnimation call passes the one-second check.
   */
  public long lastClickTime;
  public final View topGlow;
  public final View bottomGlow;
  public final View bgView;
  public final View shineView;
  public final Animation coinOneAnim;
  public final Animation coinTwoAnim;
  public final Animation coinThreeAnim;
  public final ObjectAnimator shineAnimator;
  // Starts the three coin animations one after another, 400 ms apart
  public final Handler handler = new Handler(Looper.myLooper()) {
    @Override
    public void handleMessage(@NonNull final Message msg) {
      super.handleMessage(msg);
      // The reference comparison matches because the senders use the same string literal, which
      // Java interns; a message carrying an equal string built at runtime would be ignored.
      if (msg.obj instanceof String && msg.obj == "GOLD_ANI_REPEAT") {
        // A new Message is built because the one being handled goes back to the pool after
        // dispatch and must not be sent again.
        Message nextMsg = new Message();
        nextMsg.obj = "GOLD_ANI_REPEAT";
        if (msg.what == 1) {
          coinOne.startAnimation(coinOneAnim);
          nextMsg.what = 2;
          sendMessageDelayed(nextMsg, 400L);
        } else if (msg.what == 2) {
          coinTwo.startAnimation(coinTwoAnim);
          nextMsg.what = 3;
          sendMessageDelayed(nextMsg, 400L);
        } else if (msg.what == 3) {
          // The chain stops here, so each start plays every coin animation once: coin one at 0 ms,
          // coin two at 400 ms and coin three at 800 ms.
          coinThree.startAnimation(coinThreeAnim);
        }
      }
    }
  };

  /**
   * The handler field is bound to the looper of the thread running this constructor, and that
   * thread later handles the coin messages and the delayed shine start.
   */
  public GoldAnimationHolder(View container) {
    this.topGlow = container.findViewById(R.id.subs_top_light_view);
    this.bottomGlow = container.findViewById(R.id.subs_bottom_light_view);
    this.bgView = container.findViewById(R.id.subs_btn_bg_view);
    this.coinOne = container.findViewById(R.id.subs_gold_coin_1);
    this.coinTwo = container.findViewById(R.id.subs_gold_coin_2);
    this.coinThree = container.findViewById(R.id.subs_gold_coin_3);
    this.shineView = container.findViewById(R.id.subs_light_shine_view);
    TextView textView = container.findViewById(R.id.tvPurchase);
    // The same animation resource is loaded three times, so each coin view gets its own Animation
    // object to run.
    this.coinOneAnim = AnimationUtils.loadAnimation(App.instance, R.anim.gold_coin_1);
    this.coinTwoAnim = AnimationUtils.loadAnimation(App.instance, R.anim.gold_coin_1);
    this.coinThreeAnim = AnimationUtils.loadAnimation(App.instance, R.anim.gold_coin_1);
    float start = DensityUtils.dpToPx(-122.0F);
    // The sweep starts 122 dp left of the screen and ends 122 dp past the screen width.
    float end = DensityUtils.getScreenWidth(App.instance) + DensityUtils.dpToPx(122.0F);
    this.shineAnimator = ObjectAnimator.ofFloat(shineView, "translationX", start, end);
    this.shineAnimator.setDuration(2000L);
    this.shineAnimator.setRepeatCount(ValueAnimator.INFINITE);
    this.shineAnimator.setRepeatMode(ValueAnimator.RESTART);
    this.shineAnimator.addUpdateListener(new GoldCoinAnimator.ShineUpdateListener());
    // If the cache flag is off, the purchase label is replaced with a fixed string resource.
    if (!CommonCacheManager.getInstance().isPurchaseTextEnabled()) {
      textView.setText(R.string.alerts_itemGoldfishPlain);
    }
  }

  public final void startGoldAnimation() {
    long timeInMillis = Calendar.getInstance().getTimeInMillis();
    long elapsed = timeInMillis - this.lastClickTime;
    // Restart at most once per second
    if (Math.abs(elapsed) > 1000L) {
      this.lastClickTime = timeInMillis;
      this.coinOne.clearAnimation();
      this.coinTwo.clearAnimation();
      this.coinThree.clearAnimation();
      this.shineView.clearAnimation();
      // The shine is moved by shineAnimator, so any view Animation on it is detached.
      this.shineView.setAnimation(null);
      Message message = new Message();
      message.obj = "GOLD_ANI_REPEAT";
      message.what = 1;
      this.handler.sendMessage(message);
      // The shine starts at 500 ms, between the second coin and the third.
      this.handler.postDelayed(new Runnable() {
        @Override
        public final void run() {
          GoldAnimationHolder.this.shineAnimator.start();
        }
      }, 500L);
    }
  }

  public final void stopAnimations() {
    // Passing null removes both pending coin messages and the delayed shine runnable, so nothing
    // fires after a stop.
    this.handler.removeCallbacksAndMessages(null);
    // Resetting to 0 lets the next startGoldAnimation run at once, without waiting out the
    // one-second limit.
    this.lastClickTime = 0L;
    this.coinOne.clearAnimation();
    this.coinTwo.clearAnimation();
    this.coinThree.clearAnimation();
    this.shineView.clearAnimation();
    this.shineAnimator.cancel();
  }
}
