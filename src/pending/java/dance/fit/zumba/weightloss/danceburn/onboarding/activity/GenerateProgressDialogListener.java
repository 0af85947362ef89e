/*
 * Progress callback for the second bar of the generate screen: it mirrors each value as a percent
 * label, pauses at 60 to ask a question in a dialog, and at 100 starts the third bar. The bar only
 * resumes from 60 to 100 when the dialog is dismissed, which also restarts the animation view that
 * was stopped when the dialog appeared. The third bar fills in two steps, 0 to 50 at once and 50
 * to 100 after 1100 ms.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import android.content.Context;
import android.content.DialogInterface;

import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.DialogGenerateRemind1Binding;
import dance.fit.zumba.weightloss.danceburn.databinding.ObNewGenerateActivityBinding;
import dance.fit.zumba.weightloss.danceburn.onboarding.dialog.Remind1Dialog;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.GradientProgressView;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import executor.AppExecutorHolder;

import shape.ShapeHelper;

import analytics.EventTracker;

import java.text.MessageFormat;
import java.util.concurrent.TimeUnit;

public final class GenerateProgressDialogListener implements GradientProgressView.OnProgressChangedListener {
    public final ObNewGenerateActivity activity;

    public GenerateProgressDialogListener(ObNewGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(int i) {
        ObNewGenerateActivity activity = this.activity;
        ((ObNewGenerateActivityBinding) activity.binding).secondProgressText.setText(MessageFormat.format("{0}%", Integer.valueOf(i)));
        // Only an exact 60 opens the dialog, so a callback that jumps from below 60 to above it
        // shows none.
        if (i == 60) {
            Remind1Dialog remindDialog = new Remind1Dialog(activity.context, 0);
            remindDialog.title = "Need to match the music rhythm automatically?";
            // Style comes from the launching intent, defaulting to 0; only 1 and 2 change the
            // dialog's colors, and any other value keeps its defaults.
            int style = activity.getIntent().getIntExtra("re_entry_ob_style", 0);
            remindDialog.sourceType = activity.sourceType;
            remindDialog.style = style;
            Context context = remindDialog.context;
            ViewBinding dialogBinding = remindDialog.binding;
            // Style 1 recolors only the confirm button, for its normal and pressed states.
            if (style == 1) {
                DialogGenerateRemind1Binding binding = (DialogGenerateRemind1Binding) dialogBinding;
                binding.confirmButton.getHelper().setBackgroundColorNormal(context.getResources().getColor(2131099741));
                binding.confirmButton.getHelper().setBackgroundColorPressed(context.getResources().getColor(2131099727));
            }
            // Style 2 recolors the content background, both texts, the cancel button's text and
            // border, and the confirm button, using the same confirm colors as style 1.
            if (style == 2) {
                int color = context.getResources().getColor(2131100054);
                DialogGenerateRemind1Binding binding = (DialogGenerateRemind1Binding) dialogBinding;
                binding.contentLayout.getHelper().setBackgroundColorNormal(context.getResources().getColor(2131099677));
                binding.titleText.setTextColor(color);
                binding.messageText.setTextColor(color);
                FontRTextView cancelButton = binding.cancelButton;
                cancelButton.setTextColor(color);
                ShapeHelper normalHelper = cancelButton.getHelper();
                // The border color is set as a field, so the drawable, background and state list
                // are refreshed by hand to show it.
                normalHelper.borderColorNormal = color;
                normalHelper.refreshDrawable(false);
                normalHelper.refreshBackground();
                normalHelper.refreshStateList();
                ShapeHelper pressedHelper = cancelButton.getHelper();
                pressedHelper.borderColorPressed = color;
                // The pressed border color is paired with its set flag, unlike the normal color
                // above.
                pressedHelper.borderColorPressedSet = true;
                pressedHelper.refreshDrawable(false);
                pressedHelper.refreshBackground();
                pressedHelper.refreshStateList();
                RTextView confirmButton = binding.confirmButton;
                confirmButton.getHelper().setBackgroundColorNormal(context.getResources().getColor(2131099741));
                confirmButton.getHelper().setBackgroundColorPressed(context.getResources().getColor(2131099727));
            }
            // The listener is attached before show, so a dismiss of any kind resumes the bar from
            // 60 to 100 and restarts the animation.
            remindDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface dialogInterface) {
                    GenerateProgressDialogListener listener = GenerateProgressDialogListener.this;
                    BaseActivity activity = listener.activity;
                    ((ObNewGenerateActivityBinding) activity.binding).secondProgressView.setSmoothProgressValue(60, 100);
                    ((ObNewGenerateActivityBinding) listener.activity.binding).animationView.start();
                }
            });
            EventTracker.trackDialogShow(activity.getPageName(), UserPreferences.getInstance().getGenderName(), "Need to match the music rhythm automatically?");
            remindDialog.show();
            ((ObNewGenerateActivityBinding) activity.binding).animationView.stop();
        } else if (i == 100) {
            ((ObNewGenerateActivityBinding) activity.binding).thirdProgressView.setSmoothProgressValue(0, 50);
            // The second half is requested 1100 ms later on the app scheduler, after the first
            // half has been requested.
            AppExecutorHolder.get().scheduler().schedule(new Runnable() {
                @Override
                public final void run() {
                    BaseActivity activity = GenerateProgressDialogListener.this.activity;
                    ((ObNewGenerateActivityBinding) activity.binding).thirdProgressView.setSmoothProgressValue(50, 100);
                }
            }, 1100L, TimeUnit.MILLISECONDS);
        }
    }
}
