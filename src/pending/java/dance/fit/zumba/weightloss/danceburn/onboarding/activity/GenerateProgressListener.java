/*
 * Drives the generate screen from its progress view. Each progress value is shown as a percent
 * label. At 60 the animation view stops and a Remind2Dialog appears, colored by the
 * re_entry_ob_style extra; dismissing it restarts the animation and moves the second progress view
 * from 60 toward 100. At 100 the screen opens the welcome guide and finishes.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.databinding.DialogGenerateRemind2Binding;
import dance.fit.zumba.weightloss.danceburn.databinding.ObNewGenerateActivityBinding;
import dance.fit.zumba.weightloss.danceburn.onboarding.dialog.Remind2Dialog;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.GradientProgressView;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;

import helper.BaseHelper;

import java.text.MessageFormat;

public final class GenerateProgressListener
        implements GradientProgressView.OnProgressChangedListener {
    public final ObNewGenerateActivity activity;

    public GenerateProgressListener(ObNewGenerateActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onProgressChanged(int progress) {
        final int finalProgress = progress;
        ObNewGenerateActivity activity = this.activity;
        ((ObNewGenerateActivityBinding) activity.binding).tvProgress.setText(MessageFormat.format("{0}%", finalProgress));
        // Both checks use exact equality, so a callback that skips over 60 or 100 triggers neither
        // branch.
        if (finalProgress == 100) {
            // The launching intent is reused, so its existing extras reach the welcome guide along
            // with the two re-entry values added here.
            Intent intent = activity.getIntent();
            intent.setClass(activity, ObNewWelcomeGuideActivity.class);
            intent.putExtra("is_re_entry_ob", activity.isReEntryOb);
            intent.putExtra("re_entry_ob_style", activity.getIntent().getIntExtra("re_entry_ob_style", 0));
            activity.startActivity(intent);
            // Finishing removes this screen, so going back from the welcome guide does not return
            // to the progress view.
            activity.finish();
        } else if (finalProgress == 60) {
            // A missing extra gives 0, which keeps the layout's own colors. Style 1 recolors only
            // the yes button; style 2 also recolors the panel, title, description and no button.
            int style = activity.getIntent().getIntExtra("re_entry_ob_style", 0);
            String source = "Need real-time calorie consumption record?";
            Remind2Dialog remind2Dialog = new Remind2Dialog(activity.context, 0);
            remind2Dialog.source = source;
            // Re-entry users get autoHide, so yes and no clicks also call onOptionClicked, and
            // with style 0 the tracked code becomes 7 instead of 1.
            remind2Dialog.autoHide = activity.isReEntryOb;
            remind2Dialog.style = style;
            Context context = remind2Dialog.context;
            final ViewBinding vb = remind2Dialog.binding;
            if (style == 1) {
                DialogGenerateRemind2Binding binding = (DialogGenerateRemind2Binding) vb;
                binding.tvYes.getHelper().setBackgroundColorNormal(context.getResources().getColor(2131099741));
                binding.tvYes.getHelper().setTextColorNormal(context.getResources().getColor(2131099727));
            }
            if (style == 2) {
                int textColor = context.getResources().getColor(2131100054);
                DialogGenerateRemind2Binding binding = (DialogGenerateRemind2Binding) vb;
                binding.contentLayout.getHelper().setBackgroundColorNormal(context.getResources().getColor(2131099677));
                binding.tvTitle.setTextColor(textColor);
                binding.tvDesc.setTextColor(textColor);
                binding.tvNo.setTextColor(textColor);
                BaseHelper noHelper = binding.tvNo.getHelper();
                // The no button's helper fields are written directly, so refreshState and the
                // invalidate calls are needed for the new color to be drawn; the same steps follow
                // for its solid color.
                noHelper.colorNormal = textColor;
                noHelper.refreshState(false);
                noHelper.invalidateSelf();
                noHelper.invalidate();
                BaseHelper noSolidHelper = binding.tvNo.getHelper();
                noSolidHelper.solidColor = textColor;
                noSolidHelper.solidFromHelper = true;
                noSolidHelper.refreshState(false);
                noSolidHelper.invalidateSelf();
                noSolidHelper.invalidate();
                binding.tvYes.getHelper().setBackgroundColorNormal(context.getResources().getColor(2131099741));
                binding.tvYes.getHelper().setTextColorNormal(context.getResources().getColor(2131099727));
            }
            // Every dismissal, whichever dialog button caused it, resumes the flow by running the
            // second bar from 60 to 100 and restarting the animation.
            remind2Dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface dialog) {
                    final ObNewGenerateActivity activity = GenerateProgressListener.this.activity;
                    ((ObNewGenerateActivityBinding) activity.binding).secondProgressView.setSmoothProgressValue(60, 100);
                    ((ObNewGenerateActivityBinding) activity.binding).animationView.start();
                }
            });
            // The page view is logged with the same source text the dialog reports in its click
            // events.
            EventTracker.trackOnboardPageViewSimple(activity.getPageCode(), UserPreferences.getInstance().getGenderName(), source);
            remind2Dialog.show();
            ((ObNewGenerateActivityBinding) activity.binding).animationView.stop();
        }
    }
}
