/*
 * Reacts to edits of the text field it is added to. Every change clears the text of the sign-up
 * binding's textView. After each change, the help icon is shown when the field holds at least one
 * character and hidden when it is empty.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySignUpBinding;

public final class SignUpPasswordWatcher implements TextWatcher {
    public final SignUpActivity activity;

    public SignUpPasswordWatcher(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int flag = SignUpActivity.DEFAULT_VALUE;
        ((ActivitySignUpBinding) this.activity.binding).textView.setText("");
    }

    @Override
    public void afterTextChanged(Editable s) {
        int flag = SignUpActivity.DEFAULT_VALUE;
        // For example, deleting the last character leaves length 0, which hides the icon.
        // INVISIBLE keeps the icon's layout space, so neighbouring views do not shift.
        if (s.length() > 0) {
            ((ActivitySignUpBinding) this.activity.binding).helpIcon.setVisibility(View.VISIBLE);
        } else {
            ((ActivitySignUpBinding) this.activity.binding).helpIcon.setVisibility(View.INVISIBLE);
        }
    }
}
