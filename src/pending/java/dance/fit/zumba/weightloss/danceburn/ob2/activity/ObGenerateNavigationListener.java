/*
 * Drives the plan generation progress screen: each animator update sets the progress bar and
 * percent label, and at exactly 100 it calls onProgressComplete and moves on. With
 * re_entry_ob_style 4 it goes to ObNewWelcomeGuideActivity, carrying the re-entry flag and style.
 * Otherwise it goes to ObNewGenerateResultActivity, carrying the new-style and re-entry flags.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.activity;

import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.ObGenerateActivity2;

import android.animation.ValueAnimator;
import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.ob.activity.ObNewGenerateResultActivity;
import dance.fit.zumba.weightloss.danceburn.onboarding.activity.ObNewWelcomeGuideActivity;

public final class ObGenerateNavigationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ObGenerateActivity2 activity;

    public ObGenerateNavigationListener(ObGenerateActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Once finish has run, updates are ignored, so the jump happens only once even if the
        // animator keeps ticking.
        if (activity.isFinishing()) return;

        int value = (int) animator.getAnimatedValue();

        activity.binding.progressBar.setProgress(value);
        activity.binding.tvProgress.setText(value + "%");

        // 当进度条达到100%时，跳转到下一页面
        if (value == 100) {
            activity.onProgressComplete();
            // The intent that started this activity is retargeted, not copied, so all of its other
            // extras also reach the next screen.
            Intent intent = activity.getIntent();
            // A missing extra defaults to 0, which takes the result-page branch.
            if (activity.getIntent().getIntExtra("re_entry_ob_style", 0) == 4) {
                intent.setClass(activity, ObNewWelcomeGuideActivity.class);
                intent.putExtra("is_re_entry_ob", activity.getIntent().getBooleanExtra("is_re_entry_ob", false));
                intent.putExtra("re_entry_ob_style", activity.getIntent().getIntExtra("re_entry_ob_style", 0));
            } else {
                // 跳转到结果页面
                intent.setClass(activity, ObNewGenerateResultActivity.class);
                // 传递是否为新样式OB的标志
                intent.putExtra("is_new_style_ob", activity.getIntent().getBooleanExtra("is_new_style_ob", false));
                intent.putExtra("is_re_entry_ob", activity.getIntent().getBooleanExtra("is_re_entry_ob", false));
            }
            activity.startActivity(intent);
            activity.finish();
            activity.overridePendingTransition(R.anim.translate_in_from_right, R.anim.translate_out_from_left);
        }
    }
}
