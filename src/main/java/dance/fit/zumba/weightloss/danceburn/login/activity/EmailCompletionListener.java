/*
 * Connects the email completion list to the sign-up form. Tapping a suggestion replaces the typed
 * email and closes the list. Each change in the filtered count either clears the list (count 0) or
 * shows it if it was hidden. All state lives in the host activity's binding, so the binding must
 * be an ActivitySignUpWithEmilBinding or the casts fail.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.view.View;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySignUpWithEmilBinding;
import dance.fit.zumba.weightloss.danceburn.login.adapter.CompletionClickListener;

public final class EmailCompletionListener implements CompletionClickListener {

    public final dance.fit.zumba.weightloss.danceburn.login.activity.SignUpWithEmailActivity activity;

    public EmailCompletionListener(dance.fit.zumba.weightloss.danceburn.login.activity.SignUpWithEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletionClick(String selectedSuggestion) {
        int i = dance.fit.zumba.weightloss.danceburn.login.activity.SignUpWithEmailActivity.DEFAULT_CODE;
        ((ActivitySignUpWithEmilBinding) activity.binding).emailInput.setText(selectedSuggestion);
        ((ActivitySignUpWithEmilBinding) activity.binding).emailInput.clearFocus();
        ((ActivitySignUpWithEmilBinding) activity.binding).emailCompletionView.clearCompletions();
    }

    @Override
    public void onCompletionCountChanged(int completionCount) {
        if (completionCount == 0) {
            int i = dance.fit.zumba.weightloss.danceburn.login.activity.SignUpWithEmailActivity.DEFAULT_CODE;
            ((ActivitySignUpWithEmilBinding) activity.binding).emailCompletionView.clearCompletions();
        } else if (((ActivitySignUpWithEmilBinding) activity.binding).emailCompletionView.getVisibility() == View.GONE) {
            int i2 = dance.fit.zumba.weightloss.danceburn.login.activity.SignUpWithEmailActivity.DEFAULT_CODE;
            ((ActivitySignUpWithEmilBinding) activity.binding).emailCompletionView.setVisibility(View.VISIBLE);
        }
    }
}
