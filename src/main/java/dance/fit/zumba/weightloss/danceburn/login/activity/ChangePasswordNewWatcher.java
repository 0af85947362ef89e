package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityChangePasswordBinding;

/**
 * Watches a ChangePasswordActivity field. Each edit clears the error text, and its clear button is
 * shown only while that field has text.
 */
public final class ChangePasswordNewWatcher implements TextWatcher {
    public final ChangePasswordActivity activity;

    public ChangePasswordNewWatcher(ChangePasswordActivity changePasswordActivity) {
        this.activity = changePasswordActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Runs on every change, including an edit that leaves the field empty.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ((ActivityChangePasswordBinding) this.activity.binding).cancelButton.setText("");
    }

    /**
     * INVISIBLE keeps the button's layout space, so the row does not jump when the last character
     * is deleted.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // The clear button is only shown while the field has text
        if (s.length() > 0) {
            ((ActivityChangePasswordBinding) this.activity.binding).fourthImage.setVisibility(View.VISIBLE);
        } else {
            ((ActivityChangePasswordBinding) this.activity.binding).fourthImage.setVisibility(View.INVISIBLE);
        }
    }
}
