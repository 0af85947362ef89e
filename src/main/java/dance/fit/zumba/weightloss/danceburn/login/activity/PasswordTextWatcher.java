/*
 * Drives the confirmation field's clear button from that field's own length. On every edit it also
 * recomputes whether sign-up is enabled from all three inputs. Because each watcher reads every
 * field, whichever field changed last sets the final state of the button.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySignUpWithEmilBinding;

import toast.ToastUtils;

/**
 * Confirmation counterpart of the password watcher: toggles the confirmation's clear button and re-checks the
 * sign-up button.
 */
public final class PasswordTextWatcher implements TextWatcher {

    public final dance.fit.zumba.weightloss.danceburn.login.activity.SignUpWithEmailActivity activity;

    public PasswordTextWatcher(dance.fit.zumba.weightloss.danceburn.login.activity.SignUpWithEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called on every edit, before afterTextChanged runs with the final text.
        ToastUtils.showMessage("");
    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = s.length();
        // Starting at false means any failed emptiness check below leaves sign-up disabled without
        // needing an else branch.
        boolean enabled = false;
        // Only this field's length drives the confirmation's clear button; INVISIBLE keeps its layout
        // space.
        if (length > 0) {
            ActivitySignUpWithEmilBinding binding = (ActivitySignUpWithEmilBinding) activity.binding;
            int i = dance.fit.zumba.weightloss.danceburn.login.activity.SignUpWithEmailActivity.DEFAULT_CODE;
            binding.confirmPasswordClearButton.setVisibility(View.VISIBLE);
            ((ActivitySignUpWithEmilBinding) activity.binding).confirmPasswordClearButton.setVisibility(View.VISIBLE);
        } else {
            ActivitySignUpWithEmilBinding binding2 = (ActivitySignUpWithEmilBinding) activity.binding;
            int i2 = dance.fit.zumba.weightloss.danceburn.login.activity.SignUpWithEmailActivity.DEFAULT_CODE;
            binding2.confirmPasswordClearButton.setVisibility(View.INVISIBLE);
            ((ActivitySignUpWithEmilBinding) activity.binding).confirmPasswordClearButton.setVisibility(View.INVISIBLE);
        }
        ActivitySignUpWithEmilBinding binding3 = (ActivitySignUpWithEmilBinding) activity.binding;
        // All three fields must be non-empty. For example, a confirmation of "abc" with the
        // password cleared keeps enabled false, and TextUtils.isEmpty treats null as empty too.
        if (!TextUtils.isEmpty(((ActivitySignUpWithEmilBinding) activity.binding).emailInput.getText()) && !TextUtils.isEmpty(((ActivitySignUpWithEmilBinding) activity.binding).passwordInput.getText()) && !TextUtils.isEmpty(((ActivitySignUpWithEmilBinding) activity.binding).confirmPasswordInput.getText())) {
            enabled = true;
        }
        binding3.signUpButton.setEnabled(enabled);
    }
}
