/*
 * On the feedback screen, hides the soft keyboard tied to the feedback text field and collapses
 * the email suggestion list, reaching both through the activity's view binding.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.view.View;

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.KeyboardExtensions;
import dance.fit.zumba.weightloss.danceburn.databinding.FeedbackActivityBinding;
import view.AbstractAction;

public final class FeedbackClearAction extends AbstractAction {
    public final FeedbackActivity activity;

    public FeedbackClearAction(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public final void onAction() {
        FeedbackActivity feedbackActivity = this.activity;
        // The binding is cast to FeedbackActivityBinding because the activity exposes it under a
        // more general type.
        KeyboardExtensions.hideKeyboard(((FeedbackActivityBinding) feedbackActivity.binding).etFeedback);
        ((FeedbackActivityBinding) feedbackActivity.binding).completionView.setVisibility(View.GONE);
    }
}
