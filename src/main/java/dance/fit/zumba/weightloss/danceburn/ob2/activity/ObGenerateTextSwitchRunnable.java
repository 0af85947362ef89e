/*
 * Advances the activity's text carousel from texts[index] to texts[index + 1]. If the activity is
 * live and no animation is running, it sets the typing flag and slides the medium text view up 50
 * px while fading it out over 300 ms. ObGenerateAnimatorListener then types the next text. A run
 * that arrives while the flag is set is dropped, not queued.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.activity;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityObGenerate2Binding;
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.ObGenerateActivity2;

import android.view.animation.AccelerateInterpolator;

public final class ObGenerateTextSwitchRunnable implements Runnable {
    public final ObGenerateActivity2 activity;
    public final String[] texts;
    public final int index;

    public ObGenerateTextSwitchRunnable(ObGenerateActivity2 activity, String[] texts, int index) {
        this.activity = activity;
        this.texts = texts;
        this.index = index;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            String currentText = texts[index];
            // index must be at most texts.length - 2, or this read throws
            // ArrayIndexOutOfBoundsException, even in a run that the typing check would later
            // skip.
            String nextText = texts[index + 1];

            // 检查是否正在执行动画
            if (!activity.isTyping) {
                activity.isTyping = true;

                // 向上滑动并淡出
                ((ActivityObGenerate2Binding) activity.binding).mediumTextView.animate()
                        .translationY(-50f)  // 向上平移50像素
                        .alpha(0f)                 // 淡出
                        .setDuration(300)        // 动画时长300ms
                        .setInterpolator(new AccelerateInterpolator()) // 加速曲线
                        .setListener(new ObGenerateAnimatorListener(activity, nextText)) // 动画结束后回调
                        .start();
            }
        }
    }
}
