/*
 * Base listener for an email and password form: it tracks which field has focus in the shared
 * holder and shows the clear and password-visibility icons only while the field has text.
 * onFocusChange records the focused view id, which onTextChanged later uses to pick which icons to
 * update, so a focus change must arrive before typing for the right icons to change.
 */
package dance.fit.zumba.weightloss.danceburn.login.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.android.exoplayer2.analytics.q_2;

import dance.fit.zumba.weightloss.danceburn.R;

public abstract class TextViewFocusManage implements TextWatcher, View.OnFocusChangeListener {
    public interface IFocusListener {

    }

    public AssociationTextWatcher holder;

    public q_2 textListener;

    /**
     * Example: focused with text gives VISIBLE; unfocused or empty gives INVISIBLE, which keeps
     * the icon's space in the layout.
     */
    public static void updateClearVisibility(boolean enable,EditText edit,View v){
        if (enable && !TextUtils.isEmpty(edit.getText())) {
            v.setVisibility(View.VISIBLE);
        }
        else {
            v.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        holder.focusViewId = view.getId();
        // The cast assumes the listener is attached only to EditText views; ids other than the two
        // fields are recorded but change nothing.
        EditText editText = (EditText) view;
        switch (view.getId()) {
            case R.id.email_home_edit: {
                updateClearVisibility(b, editText, holder.emailClose);
            }break;
            case R.id.password_home_edit: {
                updateClearVisibility(b, editText, holder.passwordClose);
                updateClearVisibility(b, editText, holder.passwordVisibility);
                // On password focus changes the current password text is also passed to
                // filterListener when one is set.
                if (holder.filterListener != null) {
                    holder.filterListener.a(editText.getText().toString());
                }
            }break;
        }

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (textListener != null) {
            textListener.a(s.toString());
        }
        // Uses the id stored at the last focus change rather than checking focus here, so text
        // changes update the icons of the last focused field.
        switch (holder.focusViewId) {
            case R.id.email_home_edit: {
                holder.emailClose.setVisibility(TextUtils.isEmpty(s.toString()) ?  View.INVISIBLE : View.VISIBLE);
            }break;
            case R.id.password_home_edit: {
                holder.passwordClose.setVisibility(TextUtils.isEmpty(s.toString()) ?  View.INVISIBLE : View.VISIBLE);
                holder.passwordVisibility.setVisibility(TextUtils.isEmpty(s.toString()) ?  View.INVISIBLE : View.VISIBLE);
            }break;
        }
    }
    @Override
    public final void afterTextChanged(Editable editable) {}
}
