/*
 * Drives a reward view in which three gold coins pop in one after another while a shine strip
 * sweeps across the screen. A Handler chains messages 1, 2 and 3 at 400 ms intervals, each
 * starting one coin's animation. playGoldAnimation clears old animations, starts the chain and
 * starts the shine after 500 ms. It ignores calls that come within one second of the last start.
 * stopAnimations cancels everything and resets that timer.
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

import app.AppContextHolder;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import utils.DensityUtils;

import java.util.Calendar;

// 金币依次弹出动画和闪光动画
public final class GoldCoinAnimator {

    /**
     * Each coin gets its own Animation instance, each loaded separately from the same resource, so
     * the three can run at different times.
     */
    public final Animation endAnim;

    public final Animation startAnim;

    public final Animation middleAnim;

    /**
     * Bound to the looper of the thread that builds this object, and it also runs the delayed
     * start of the shine.
     */
    public final Handler animHandler;

    public final View coinTwo;
    public final View coinOne;
    public final View glowView;
    public final View coinEnd;
    public final View coinStart;
    public final View coinMiddle;
    public final View shineView;
    public final ObjectAnimator shineAnimator;

    public GoldCoinAnimator(View content) {
        animHandler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // The tag is compared by reference, and this works because every message here is
                // tagged with the same interned literal.
                if (msg.obj instanceof String && msg.obj == "GOLD_ANI_REPEAT") {
                    Message msg2 = new Message();
                    msg2.obj = "GOLD_ANI_REPEAT";
                    int what = msg.what;
                    GoldCoinAnimator t = GoldCoinAnimator.this;
                    // 三枚金币每隔 400ms 依次播放
                    if (what == 1) {
                        t.coinStart.startAnimation(t.startAnim);
                        msg2.what = 2;
                        this.sendMessageDelayed(msg2, 400L);
                    } else if (what == 2) {
                        t.coinMiddle.startAnimation(t.middleAnim);
                        msg2.what = 3;
                        this.sendMessageDelayed(msg2, 400L);
                    } else if (what == 3) {
                        // Step 3 posts no further message, so the chain ends after the third coin.
                        t.coinEnd.startAnimation(t.endAnim);
                    }
                }

            }
        };
        coinOne = content.findViewById(R.id.iv_bg_2);
        coinTwo = content.findViewById(R.id.iv_bg_1);
        glowView = content.findViewById(R.id.iv_shadow);
        coinStart = content.findViewById(R.id.gold_coin_1);
        coinMiddle = content.findViewById(R.id.gold_coin_2);
        coinEnd = content.findViewById(R.id.gold_coin_3);
        shineView = content.findViewById(R.id.iv_shine);
        TextView text = content.findViewById(R.id.v_content);
        this.startAnim = AnimationUtils.loadAnimation(AppContextHolder.appContext, R.anim.gold_coin_view_anim);
        this.middleAnim = AnimationUtils.loadAnimation(AppContextHolder.appContext, R.anim.gold_coin_view_anim);
        this.endAnim = AnimationUtils.loadAnimation(AppContextHolder.appContext, R.anim.gold_coin_view_anim);
        float startX = DensityUtils.dpToPx(-122.0F);
        int screenWidth = DensityUtils.screenWidth(AppContextHolder.appContext);
        // The shine runs from 122dp left of the screen to 122dp past its right edge in 2 s,
        // repeating indefinitely from the start.
        shineAnimator = ObjectAnimator.ofFloat(shineView, "translationX", startX, (float) screenWidth + DensityUtils.dpToPx(122.0F));
        shineAnimator.setDuration(2000L);
        shineAnimator.setRepeatCount(-1);
        shineAnimator.setRepeatMode(ValueAnimator.RESTART);
        shineAnimator.addUpdateListener(new ShineUpdateListener());
        // The content text is replaced only for logged-out users; otherwise the text from the
        // layout stays.
        if (!CommonCacheManager.getInstance().isLoggedIn()) {
            text.setText(R.string.string_content_not_logged_in);
        }
    }

    // 间隔超过 1 秒才重新播放
    public void playGoldAnimation() {
        long now = Calendar.getInstance().getTimeInMillis();
        if (Math.abs(now - this.lastStartTime) > 1000L) {
            // Example: calls at 0 ms and 800 ms, where the second is ignored, and then a call at
            // 1,200 ms, which restarts. Math.abs also accepts a clock that moved backwards, and a
            // lastStartTime of 0 lets the first call through.
            this.lastStartTime = now;
            this.coinStart.clearAnimation();
            this.coinMiddle.clearAnimation();
            this.coinEnd.clearAnimation();
            View shine = this.shineView;
            shine.clearAnimation();
            shine.setAnimation(null);

            Message msg = new Message();
            msg.what = 1;
            msg.obj = "GOLD_ANI_REPEAT";
            // Coin 1 starts when the looper handles this message, coin 2 at about 400 ms and coin
            // 3 at about 800 ms.
            this.animHandler.sendMessage(msg);
            // The shine begins at 500 ms, between the second and third coins.
            this.animHandler.postDelayed(() -> shineAnimator.start(), 500L);
        }

    }


    public long lastStartTime;

    public void stopAnimations() {
        coinStart.clearAnimation();
        coinMiddle.clearAnimation();
        coinEnd.clearAnimation();
        shineView.clearAnimation();
        // This drops any pending coin steps and the delayed shine start, so nothing resumes after
        // a stop.
        animHandler.removeCallbacksAndMessages(null);
        shineAnimator.cancel();
        // Resetting the timer to 0 means the next playGoldAnimation call is never skipped by the
        // one-second gate.
        lastStartTime = 0L;
    }

    public static final class ShineUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
        }

    }
}
