/*
 * Connects the email suggestion list of the feedback screen to its email field. Picking a
 * suggestion fills the field and hides the list. A change in the number of matches shows or hides
 * the list.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.view.View;

import dance.fit.zumba.weightloss.danceburn.databinding.FeedbackActivityBinding;
import dance.fit.zumba.weightloss.danceburn.login.adapter.CompletionClickListener;

public final class FeedbackCompletionListener implements CompletionClickListener {
    public final FeedbackActivity activity;

    public FeedbackCompletionListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public final void onCompletionClick(String str) {
        // Fills in the chosen suggestion, drops focus from the field and hides the list. It then
        // moves the cursor to the end of the new text, so further typing appends to it.
        FeedbackActivity feedbackActivity = this.activity;
        ((FeedbackActivityBinding) feedbackActivity.binding).etEmail.setText(str);
        ((FeedbackActivityBinding) feedbackActivity.binding).etEmail.clearFocus();
        ((FeedbackActivityBinding) feedbackActivity.binding).completionView.setVisibility(View.GONE);
        ((FeedbackActivityBinding) feedbackActivity.binding).etEmail.setSelection(((FeedbackActivityBinding) feedbackActivity.binding).etEmail.length());
    }

    @Override
    public final void onCompletionCountChanged(int i2) {
        FeedbackActivity feedbackActivity = this.activity;
        // No matches: hide the suggestions, otherwise make sure they are visible
        if (i2 == 0) {
            ((FeedbackActivityBinding) feedbackActivity.binding).completionView.setVisibility(View.GONE);
        } else if (((FeedbackActivityBinding) feedbackActivity.binding).completionView.getVisibility() == 8) {
            ((FeedbackActivityBinding) feedbackActivity.binding).completionView.setVisibility(0);
        }
    }
}
