/*
 * Reveals a step label when run: it makes the view visible and plays a 500 ms animation that fades
 * alpha from 0 to 1 while sliding the view up from an offset equal to its bottom coordinate back
 * to its laid-out position.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.activity;

import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.CoachObGenerateActivity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class FadeInViewRunnable implements Runnable {
    public final CoachObGenerateActivity activity;
    public final CustomGothamMediumTextView view;

    public FadeInViewRunnable(CoachObGenerateActivity activity, CustomGothamMediumTextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        // Nothing is animated once the activity is finishing.
        if (activity.isFinishing()) return;


        // An exception while building or starting the animators is printed and swallowed, so the
        // view can be left visible without any animation.
        try {
            view.setVisibility(View.VISIBLE);
            // 1. alpha: 0 -> 1
            ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 0, 1);

            // 2. translationY: bottom -> 0
            ObjectAnimator translateAnim = ObjectAnimator.ofFloat(view,
                    "translationY",
                    view.getBottom() * 1.0f,  // 起点：视图底部坐标
                    0);                      // 终点：原始位置

            // 3. 组合动画
            AnimatorSet animatorSet = new AnimatorSet();
            // The duration set on the AnimatorSet overrides each child's own duration, so fade and
            // slide both take 500 ms and end together.
            animatorSet.setDuration(500);
            animatorSet.playTogether(alphaAnim, translateAnim);
            animatorSet.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
