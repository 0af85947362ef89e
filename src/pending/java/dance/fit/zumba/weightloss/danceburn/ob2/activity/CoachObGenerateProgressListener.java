/*
 * Drives the coach plan generation screen from a progress animator: each update writes the value
 * to the progress bar and percent label, and fixed values trigger steps. At 0, 33 and 66 it posts
 * fade-ins of step labels one to three, and at 33, 66 and 100 it reveals check marks one to three.
 * At 100 it stores a practice reminder time one day ahead and opens CoachRecommendDetailsActivity.
 * It then finishes this activity, schedules the coach notice and closes CoachRecommendObActivity.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.activity;

import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.CoachObGenerateActivity;
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.CoachRecommendDetailsActivity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import appstack.ActivityStackManager;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.tools.AnimationFactory;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.notice.CoachRecommendNoticeScheduler;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public final class CoachObGenerateProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final CoachObGenerateActivity activity;

    public CoachObGenerateProgressListener(CoachObGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The 100 branch calls finish, so this check makes any later updates do nothing, and the
        // navigation happens only once.
        if (activity.isFinishing()) return;

        // The animator must produce Integer values; a float animator would make this cast throw
        // ClassCastException.
        int value = (int) animator.getAnimatedValue();
        activity.binding.progressBar.setProgress(value);
        activity.binding.tvProgress.setText(value + "%");

        // Values other than the four listed cases only update the bar and the label.
        switch (value) {
            case 0 -> {
                CustomGothamMediumTextView tvStep1 = activity.binding.tvStep1;
                // Posting to the view defers the fade-in to its message queue instead of starting
                // it inside this update callback.
                tvStep1.post(new FadeInViewRunnable(activity, tvStep1));
            }
            case 33 -> {
                CustomGothamMediumTextView tvStep2 = activity.binding.tvStep2;
                tvStep2.post(new FadeInViewRunnable(activity, tvStep2));
                activity.binding.ivCheck1.setAnimation(AnimationFactory.createAppearAnimation());
                activity.binding.ivCheck1.setVisibility(View.VISIBLE);
            }
            case 66 -> {
                CustomGothamMediumTextView tvStep3 = activity.binding.tvStep3;
                tvStep3.post(new FadeInViewRunnable(activity, tvStep3));
                activity.binding.ivCheck2.setAnimation(AnimationFactory.createAppearAnimation());
                activity.binding.ivCheck2.setVisibility(View.VISIBLE);
            }
            case 100 -> {
                activity.binding.ivCheck3.setAnimation(AnimationFactory.createAppearAnimation());
                activity.binding.ivCheck3.setVisibility(View.VISIBLE);

                // 保存次日同一时间作为练习提醒时间
                Date date = new Date();
                Calendar calendar = new GregorianCalendar();
                calendar.setTime(date);
                // Adding one to Calendar.DATE rolls over month and year ends, so the reminder
                // falls at the same clock time on the next calendar day.
                calendar.add(Calendar.DATE, 1);
                Date time = calendar.getTime();
                // Locale.ENGLISH keeps the digits ASCII whatever the device locale is, so the
                // stored string always has the yyyy-MM-dd HH:mm shape.
                String timeText = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(time);
                CommonCacheManager manager = CommonCacheManager.getInstance();
                String key = androidx.constraintlayout.core.a_2.a(new StringBuilder("mini_ob_practice_notification_time_"));
                SharedPreferences.Editor editor = manager.editor;
                editor.putString(key, timeText);
                // apply commits asynchronously, so saving does not block the UI thread before the
                // screen change.
                editor.apply();

                Intent intent = new Intent();
                intent.setClass(activity, CoachRecommendDetailsActivity.class);
                activity.startActivity(intent);
                activity.finish();
                CoachRecommendNoticeScheduler.schedule();
                // Called right after startActivity and finish, this replaces the default window
                // animation with a slide in from the right.
                activity.overridePendingTransition(R.anim.translate_in_from_right, R.anim.translate_out_from_left);
                // Also closes CoachRecommendObActivity through the activity stack manager, so it
                // is not left behind the details screen.
                ActivityStackManager.Holder.INSTANCE.finishActivity(CoachRecommendObActivity.class);
            }
        }
    }
}
