/*
 * Text watcher on the e-book purchase screen's input field. After each edit it passes the text to
 * completionView as a filter, but only while the field has focus. It then toggles closeImage
 * visibility and the originalPriceText enabled state based on whether the text is non-empty.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.text.Editable;
import android.text.TextWatcher;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityEbookPurchaseBinding;

import org.jetbrains.annotations.Nullable;

public final class EBookSearchTextWatcher implements TextWatcher
{
	public final EBookPackagePurchaseActivity activity;

	public EBookSearchTextWatcher(final EBookPackagePurchaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(@Nullable final Editable editable) {
		final int sourceId = EBookPackagePurchaseActivity.sourceId;
		// Only focused edits update the suggestion filter, so text changes made while the field is
		// unfocused leave the filter as it was.
		final boolean focused = ((ActivityEbookPurchaseBinding)this.activity.binding).inputField.isFocused();
		// For a null Editable, String.valueOf gives the four-character text "null", so the filter
		// and the length checks below all see non-empty text.
		if (focused) {
			((ActivityEbookPurchaseBinding)this.activity.binding).completionView.setFilterContent(String.valueOf((Object)editable), false);
		}
		((ActivityEbookPurchaseBinding)this.activity.binding).closeImage.setVisibility((String.valueOf((Object)editable).length() > 0) ? 0 : 8);
		((ActivityEbookPurchaseBinding)this.activity.binding).originalPriceText.setEnabled(String.valueOf((Object)editable).length() > 0);
	}

	@Override
	public final void beforeTextChanged(@Nullable final CharSequence charSequence, final int n, final int n2, final int n3) {
	}

	@Override
	public final void onTextChanged(@Nullable final CharSequence charSequence, final int n, final int n2, final int n3) {
	}
}
