package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityChangePasswordBinding;

/**
 * Watches the ChangePasswordActivity confirm field. Each edit clears the error text and toggles
 * its clear button on whether the field is empty.
 */
public final class ChangePasswordInputWatcher implements TextWatcher {
    public final ChangePasswordActivity activity;

    public ChangePasswordInputWatcher(ChangePasswordActivity changePasswordActivity) {
        this.activity = changePasswordActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Runs on every change, so the error clears as soon as the confirm field is edited.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ((ActivityChangePasswordBinding) this.activity.binding).cancelButton.setText("");
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the field does not resize while
     * typing.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // The clear button is only shown while the field has text
        if (s.length() > 0) {
            ((ActivityChangePasswordBinding) this.activity.binding).thirdImage.setVisibility(View.VISIBLE);
        } else {
            ((ActivityChangePasswordBinding) this.activity.binding).thirdImage.setVisibility(View.INVISIBLE);
        }
    }
}
