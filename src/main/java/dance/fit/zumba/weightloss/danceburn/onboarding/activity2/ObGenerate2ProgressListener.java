/*
 * Mirrors the generation animator's value on the circular seek bar and its percent label. At
 * exactly 100 it stops the typing effect and forwards the activity's own intent to the next
 * screen. Re-entry style 4 leads to the welcome guide; every other style leads to the
 * generated-result screen. Frames arriving after finish are ignored, so the move happens once.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity2;

import android.animation.ValueAnimator;
import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityObGenerate2Binding;
import dance.fit.zumba.weightloss.danceburn.ob.activity.ObNewGenerateResultActivity;
import dance.fit.zumba.weightloss.danceburn.onboarding.activity.ObNewWelcomeGuideActivity;

public final class ObGenerate2ProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final ObGenerateActivity2 activity;

    public ObGenerate2ProgressListener(ObGenerateActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (activity.isFinishing()) {
            return;
        }
        int process = (int) valueAnimator.getAnimatedValue();
        ((ActivityObGenerate2Binding) activity.binding).circularSeekBar.setProgress(process);
        ((ActivityObGenerate2Binding) activity.binding).tvProgress.setText(process + "%");

        if (process == 100) {
            activity.stopTyping();
            // Reusing the incoming intent carries all of its extras forward. The putExtra calls
            // below write back values the intent already holds, with false or 0 when absent.
            Intent intent = activity.getIntent();
            if (activity.getIntent().getIntExtra("re_entry_ob_style", 0) == 4) {
                intent.setClass(activity, ObNewWelcomeGuideActivity.class);
                intent.putExtra("is_re_entry_ob",
                    activity.getIntent().getBooleanExtra("is_re_entry_ob", false)
                );
                intent.putExtra("re_entry_ob_style",
                    activity.getIntent().getIntExtra("re_entry_ob_style", 0)
                );
            } else {
                intent.setClass(activity, ObNewGenerateResultActivity.class);
                intent.putExtra("is_new_style_ob",
                    activity.getIntent().getBooleanExtra("is_new_style_ob", false)
                );
                intent.putExtra("is_re_entry_ob",
                    activity.getIntent().getBooleanExtra("is_re_entry_ob", false)
                );
            }
            activity.startActivity(intent);
            activity.finish();
            // Runs after startActivity and finish so the slide-in-from-right animation applies to
            // this transition.
            activity.overridePendingTransition(dance.fit.zumba.weightloss.danceburn.R.anim.translate_in_from_right, dance.fit.zumba.weightloss.danceburn.R.anim.translate_out_from_left);
        }
    }
}
