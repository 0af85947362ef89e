/*
 * Watches an email field and drives the email autocompletion list for one of two screens, chosen
 * by the type given at construction. Type 0 expects a SignUpWithEmailActivity. Each edit updates
 * its completion view, and after the edit the clear button's visibility and the sign-up button's
 * enabled state are worked out again. Any other type expects a FeedbackActivity and only updates
 * its completion view while the email field has focus. The activity is cast inside each callback,
 * so a mismatched type and activity throws ClassCastException.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import toast.ToastUtils;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySignUpWithEmilBinding;
import dance.fit.zumba.weightloss.danceburn.databinding.FeedbackActivityBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.FeedbackActivity;

public final class FilterTextWatcher implements TextWatcher {
    public final int type;
    public final BaseActivity activity;

    public FilterTextWatcher(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (type) {
            case 0: {
                final Object obj2 = activity;
                final int DEFAULT_CODE = SignUpWithEmailActivity.DEFAULT_CODE;
                final SignUpWithEmailActivity signUpActivity = (SignUpWithEmailActivity) obj2;

                // The clear button switches to INVISIBLE rather than GONE, so it keeps its space
                // in the layout and nearby views do not shift when it appears.
                if (editable.length() > 0) {
                    ((ActivitySignUpWithEmilBinding) signUpActivity.binding).emailClearButton.setVisibility(View.VISIBLE);
                } else {
                    ((ActivitySignUpWithEmilBinding) signUpActivity.binding).emailClearButton.setVisibility(View.INVISIBLE);
                }
                ((ActivitySignUpWithEmilBinding) signUpActivity.binding).signUpButton.setEnabled(
                        !TextUtils.isEmpty(((ActivitySignUpWithEmilBinding) signUpActivity.binding).emailInput.getText())
                                && !TextUtils.isEmpty(((ActivitySignUpWithEmilBinding) signUpActivity.binding).passwordInput.getText())
                                && !TextUtils.isEmpty(((ActivitySignUpWithEmilBinding) signUpActivity.binding).confirmPasswordInput.getText())
                );
                return;
            }
            // For FeedbackActivity watchers afterTextChanged does nothing, so there is no clear
            // button or submit state to update.
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        final Object obj = activity;
        switch (type) {
            case 0: {
                ToastUtils.showToast("");
                final int DEFAULT_CODE = SignUpWithEmailActivity.DEFAULT_CODE;
                final SignUpWithEmailActivity signUpActivity = (SignUpWithEmailActivity) obj;
                // The new text filters the completions only while the email field has focus.
                // Otherwise the list is cleared, so changes made while the field is unfocused
                // leave no completions showing.
                if (((ActivitySignUpWithEmilBinding) signUpActivity.binding).emailInput.isFocused()) {
                    ((ActivitySignUpWithEmilBinding) signUpActivity.binding).emailCompletionView.setFilterContent(charSequence.toString(), false);
                } else {
                    ((ActivitySignUpWithEmilBinding) signUpActivity.binding).emailCompletionView.clearCompletions();
                }
                return;
            }
            default: {
                final int DEFAULT_FLAG = FeedbackActivity.DEFAULT_FLAG;
                final FeedbackActivity feedbackActivity = (FeedbackActivity) obj;
                // Unlike the sign-up branch, a change made while the field is unfocused leaves any
                // existing completions in place.
                if(((FeedbackActivityBinding) feedbackActivity.binding).emailInput.isFocused()) {
                    ((FeedbackActivityBinding) feedbackActivity.binding).emailCompletionView.setFilterContent(charSequence.toString(), false);
                }
                return;
            }
        }
    }
}
