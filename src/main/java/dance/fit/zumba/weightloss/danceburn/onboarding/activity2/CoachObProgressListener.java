/*
 * Drives the coach plan-generation screen from each frame of a progress animator. Every frame
 * updates the progress view and percent text. Each step label fades in when the progress first
 * reaches it, and the previous step's check mark appears at the same time. At 100 it stores a
 * reminder time one day ahead, opens the recommendation details screen and schedules the coach
 * notice. It also finishes both this activity and any CoachRecommendObActivity on the stack.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity2;

import dance.fit.zumba.weightloss.danceburn.ob2.activity.FadeInViewRunnable;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityCoachObGenerateBinding;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.tools.notice.CoachRecommendNoticeManager;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import util.ActivityStackManager;

public final class CoachObProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final CoachObGenerateActivity activity;
    /**
     * Starts at -1 so the first frame counts as below every milestone.
     */
    private int lastValue = -1;

    public CoachObProgressListener(CoachObGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Once finish has run, later frames return here, so the 100 branch navigates once.
        if (activity.isFinishing()) {
            return;
        }
        int value = (int) valueAnimator.getAnimatedValue();
        int previous = lastValue;
        lastValue = value;

        ((ActivityCoachObGenerateBinding) activity.binding).progressView.setProgress(value);
        ((ActivityCoachObGenerateBinding) activity.binding).tvProgress.setText(value + "%");

        // The 33 and 66 milestones run once, on the first frame that reaches or passes them, so a
        // skipped frame cannot miss them.
        if (value == 0) {
            // Requires a frame exactly at 0, unlike the 33 and 66 checks that also accept a passed
            // value.
            CustomGothamMediumTextView text = ((ActivityCoachObGenerateBinding) activity.binding).tvStepOne;
            text.post(new FadeInViewRunnable(activity, text));
        }
        if (value >= 33 && previous < 33) {
            CustomGothamMediumTextView text = ((ActivityCoachObGenerateBinding) activity.binding).tvStepTwo;
            text.post(new FadeInViewRunnable(activity, text));
            View progress = ((ActivityCoachObGenerateBinding) activity.binding).stepOneCheck;
            Animation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(500);
            progress.setAnimation(animation);
            ((ActivityCoachObGenerateBinding) activity.binding).stepOneCheck.setVisibility(View.VISIBLE);
        }
        if (value >= 66 && previous < 66) {
            CustomGothamMediumTextView text = ((ActivityCoachObGenerateBinding) activity.binding).tvStepThree;
            text.post(new FadeInViewRunnable(activity, text));
            View progress = ((ActivityCoachObGenerateBinding) activity.binding).stepTwoCheck;
            Animation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(500);
            progress.setAnimation(animation);
            ((ActivityCoachObGenerateBinding) activity.binding).stepTwoCheck.setVisibility(View.VISIBLE);
        }

        if (value == 100) {
            View progress = ((ActivityCoachObGenerateBinding) activity.binding).stepThreeCheck;
            Animation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(500);
            progress.setAnimation(animation);
            ((ActivityCoachObGenerateBinding) activity.binding).stepThreeCheck.setVisibility(View.VISIBLE);
            // Adds one calendar day to now and formats it as "yyyy-MM-dd HH:mm" with the English
            // locale. The stored text is therefore the same time tomorrow, to the minute.
            Date date = new Date();
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, 1);
            date = calendar.getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
            String time = sdf.format(date);
            // store the practice reminder time, one day from now
            CommonCacheManager manager = CommonCacheManager.getInstance();
            // Keyed by user id, so each account keeps its own reminder time.
            String key = "mini_ob_practice_notification_time_" + MemberManager.getInstance().getUid();
            SharedPreferences.Editor editor = manager.editor;
            editor.putString(key, time);
            // apply writes asynchronously and does not block the animation frame.
            editor.apply();
            Intent intent = new Intent();
            intent.setClass(activity, CoachRecommendDetailsActivity.class);
            activity.startActivity(intent);
            activity.finish();
            // Scheduled after the time above is stored.
            CoachRecommendNoticeManager.scheduleCoachRecommendNotice();
            activity.overridePendingTransition(dance.fit.zumba.weightloss.danceburn.R.anim.translate_in_from_right, dance.fit.zumba.weightloss.danceburn.R.anim.translate_out_from_left);
            // Removes the earlier coach onboarding screen, so back from the details screen skips
            // it.
            ActivityStackManager.ActivityStackManagerHolder.ActivityNavigator.finishActivity(CoachRecommendObActivity.class);
        }
    }
}
