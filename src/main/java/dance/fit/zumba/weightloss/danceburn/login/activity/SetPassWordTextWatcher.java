/*
 * Watches a SetPassWordActivity field: each edit clears the error text, and afterwards imageView2
 * is shown only while the field holds text.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySetPasswordBinding;

public final class SetPassWordTextWatcher implements TextWatcher {
    public final SetPassWordActivity activity;

    public SetPassWordTextWatcher(SetPassWordActivity setPassWordActivity) {
        this.activity = setPassWordActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Clearing on every change removes an error message as soon as the user types or deletes a
     * character.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ((ActivitySetPasswordBinding) this.activity.binding).tvError.setText("");
    }

    /**
     * INVISIBLE keeps the icon's space in the layout, unlike GONE, so nearby views do not shift
     * when the field empties.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // The clear button is only shown while the field has text
        if (s.length() > 0) {
            ((ActivitySetPasswordBinding) this.activity.binding).imageView2.setVisibility(View.VISIBLE);
        } else {
            ((ActivitySetPasswordBinding) this.activity.binding).imageView2.setVisibility(View.INVISIBLE);
        }
    }
}
