/*
 * Watches the e-book purchase input field. After each change it updates the completion view
 * filter, the clear icon and the submit button from the new text; the before-change and on-change
 * callbacks are empty.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.text.Editable;
import android.text.TextWatcher;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityEbookPurchaseBinding;

import org.jetbrains.annotations.Nullable;

public final class SearchTextWatcher implements TextWatcher {
    public final EBookPackagePurchaseActivity activity;

    public SearchTextWatcher(EBookPackagePurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(@Nullable Editable editable) {
        int i = EBookPackagePurchaseActivity.DEFAULT_ID;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE: any text shows the clear icon and
        // enables submit, while empty text hides the icon and disables submit.
        EBookPackagePurchaseActivity activity = this.activity;
        // Filters only while the field has focus, so text changes made without focus leave the
        // completion list as it is.
        if (((ActivityEbookPurchaseBinding) activity.binding).etInput.isFocused()) {
            ((ActivityEbookPurchaseBinding) activity.binding).completionView.setFilterContent(String.valueOf(editable), false);
        }
        ((ActivityEbookPurchaseBinding) activity.binding).ivClear.setVisibility(String.valueOf(editable).length() > 0 ? 0 : 8);
        ((ActivityEbookPurchaseBinding) activity.binding).btnSubmit.setEnabled(String.valueOf(editable).length() > 0);
    }

    @Override
    public final void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }
}
