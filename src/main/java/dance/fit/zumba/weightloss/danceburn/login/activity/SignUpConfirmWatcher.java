package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySignUpBinding;

/**
 * SignUpActivity's confirmation watcher. Each edit clears the error text and toggles the
 * confirmation's clear button on whether the field is empty.
 */
public final class SignUpConfirmWatcher implements TextWatcher {
    public final SignUpActivity activity;

    public SignUpConfirmWatcher(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Clears the error on every change, so an old message never stays next to new input.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ((ActivitySignUpBinding) this.activity.binding).textView.setText("");
    }

    /**
     * INVISIBLE keeps the button's space reserved, so the field width stays fixed.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // The clear button is only shown while the field has text
        if (s.length() > 0) {
            ((ActivitySignUpBinding) this.activity.binding).clearIcon.setVisibility(View.VISIBLE);
        } else {
            ((ActivitySignUpBinding) this.activity.binding).clearIcon.setVisibility(View.INVISIBLE);
        }
    }
}
