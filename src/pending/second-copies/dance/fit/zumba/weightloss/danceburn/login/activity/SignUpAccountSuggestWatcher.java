/*
 * Watches an email field on the sign-up screen. Each edit clears tvError and either filters
 * emailSuggestView by the current text or dismisses the suggestions, depending on whether etEmail
 * has focus. After each edit, the clear-email icon is shown when the field is non-empty and hidden
 * when it is empty.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySignUpBinding;

public final class SignUpAccountSuggestWatcher implements TextWatcher {
    public final SignUpActivity activity;

    public SignUpAccountSuggestWatcher(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The error text is cleared on every keystroke, so an earlier failure message disappears
        // as soon as the user types.
        int flag = SignUpActivity.DEFAULT_FLAG;
        ((ActivitySignUpBinding) this.activity.binding).tvError.setText("");
        // Offer suggestions only while the email field has focus
        if (((ActivitySignUpBinding) this.activity.binding).etEmail.isFocused()) {
            ((ActivitySignUpBinding) this.activity.binding).emailSuggestView.setFilterContent(s.toString(), false);
        } else {
            ((ActivitySignUpBinding) this.activity.binding).emailSuggestView.dismiss();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        int flag = SignUpActivity.DEFAULT_FLAG;
        // For example, typing "a" (length 1) shows the clear icon and erasing it (length 0) hides
        // it again. INVISIBLE keeps the icon's layout slot.
        if (s.length() > 0) {
            ((ActivitySignUpBinding) this.activity.binding).ivClearEmail.setVisibility(View.VISIBLE);
        } else {
            ((ActivitySignUpBinding) this.activity.binding).ivClearEmail.setVisibility(View.INVISIBLE);
        }
    }
}
