/*
 * Watches a password field on the set-password screen. Every edit empties the error text, and
 * after each change the confirm eye icon is shown only while the field holds text.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySetPasswordBinding;

public final class SetPasswordWatcher implements TextWatcher
{
    public final SetPassWordActivity activity;

    public SetPasswordWatcher(SetPassWordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        // A length of 0, for example right after a clear action empties the field, hides the icon
        // with INVISIBLE, which keeps its layout space.
        if (editable.length() > 0)
        {
            ((ActivitySetPasswordBinding) activity.binding).iconEyeConfirm.setVisibility(View.VISIBLE);
        }
        else
        {
            int b = SetPassWordActivity.DEFAULT_VALUE;
            ((ActivitySetPasswordBinding) activity.binding).iconEyeConfirm.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // Because this runs on every keystroke, an old error message disappears as soon as the
        // input is edited.
        int b = SetPassWordActivity.DEFAULT_VALUE;
        ((ActivitySetPasswordBinding) activity.binding).tvError.setText("");
    }
}
