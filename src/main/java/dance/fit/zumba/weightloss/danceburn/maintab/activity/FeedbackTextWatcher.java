/*
 * Watches a text field on the feedback screen and keeps the submit button enabled only while the
 * field holds at least one character. Only onTextChanged does any work.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.text.Editable;
import android.text.TextWatcher;

import dance.fit.zumba.weightloss.danceburn.databinding.FeedbackActivityBinding;

public final class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackActivity activity;

    public FeedbackTextWatcher(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        FeedbackActivity feedbackActivity = this.activity;
        // Submitting is only possible once something has been typed
        ((FeedbackActivityBinding) feedbackActivity.binding).btnSubmit.setEnabled(charSequence.length() > 0);
    }
}
