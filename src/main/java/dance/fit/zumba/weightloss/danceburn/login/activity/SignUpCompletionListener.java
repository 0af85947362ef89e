/*
 * Hands suggestion-list events to SignUpActivity's binding: a chosen email replaces the account
 * field's text and empties the list, while a count above zero only reveals a hidden list. Both
 * callbacks read activity.binding, so the activity field must be set before the first callback.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.view.View;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySignUpBinding;
import dance.fit.zumba.weightloss.danceburn.login.adapter.CompletionClickListener;

/**
 * Connects SignUpActivity's email suggestions to its account field: picking fills the field, and
 * the number of suggestions shows or hides the list.
 */
public final class SignUpCompletionListener implements CompletionClickListener {

    /**
     * Public and not final, so it is assigned after construction rather than passed in.
     */
    public SignUpActivity activity;

    @Override
    public void onCompletionClick(String content) {
        ((ActivitySignUpBinding) activity.binding).accountInput.setText(content);
        ((ActivitySignUpBinding) activity.binding).accountInput.clearFocus();
        ((ActivitySignUpBinding) activity.binding).completionView.clearCompletions();
    }

    @Override
    public void onCompletionCountChanged(int count) {
        // Zero suggestions empties the list; otherwise the list is shown only if it was GONE, so
        // an INVISIBLE list stays hidden.
        if (count == 0) {
            ((ActivitySignUpBinding) activity.binding).completionView.clearCompletions();
        } else if (((ActivitySignUpBinding) activity.binding).completionView.getVisibility() == View.GONE) {
            ((ActivitySignUpBinding) activity.binding).completionView.setVisibility(View.VISIBLE);
        }
    }
}
