/*
 * Reacts to edits in a sign-up text field by toggling the password clear button and deciding again
 * whether sign-up can be pressed. The watcher keeps the activity and reads all three inputs
 * through its binding on every edit. That way the button state follows the latest text of every
 * field, not only the one being watched.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySignUpWithEmilBinding;

import toast.ToastUtils;

/**
 * Keeps the password field's clear button in step with its own text, and re-checks whether sign-up
 * can be pressed.
 */
public final class EmailTextWatcher implements TextWatcher {

    public final dance.fit.zumba.weightloss.danceburn.login.activity.SignUpWithEmailActivity activity;

    public EmailTextWatcher(dance.fit.zumba.weightloss.danceburn.login.activity.SignUpWithEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every single edit, before afterTextChanged gets the updated text.
        ToastUtils.showMessage("");
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the length matters here: zero hides the button and any positive length shows it.
        int length = s.length();
        // Only this field's length drives its clear button; INVISIBLE rather than GONE keeps
        // its space, so the form does not shift as the field empties.
        if (length > 0) {
            ActivitySignUpWithEmilBinding binding = (ActivitySignUpWithEmilBinding) activity.binding;
            int i = dance.fit.zumba.weightloss.danceburn.login.activity.SignUpWithEmailActivity.DEFAULT_CODE;
            binding.passwordClearButton.setVisibility(View.VISIBLE);
            ((ActivitySignUpWithEmilBinding) activity.binding).passwordClearButton.setVisibility(View.VISIBLE);
        } else {
            ActivitySignUpWithEmilBinding binding2 = (ActivitySignUpWithEmilBinding) activity.binding;
            int i2 = dance.fit.zumba.weightloss.danceburn.login.activity.SignUpWithEmailActivity.DEFAULT_CODE;
            binding2.passwordClearButton.setVisibility(View.INVISIBLE);
            ((ActivitySignUpWithEmilBinding) activity.binding).passwordClearButton.setVisibility(View.INVISIBLE);
        }
        ((ActivitySignUpWithEmilBinding) activity.binding).signUpButton.setEnabled((TextUtils.isEmpty(((ActivitySignUpWithEmilBinding) activity.binding).emailInput.getText()) || TextUtils.isEmpty(((ActivitySignUpWithEmilBinding) activity.binding).passwordInput.getText()) || TextUtils.isEmpty(((ActivitySignUpWithEmilBinding) activity.binding).confirmPasswordInput.getText())) ? false : true);
    }
}
