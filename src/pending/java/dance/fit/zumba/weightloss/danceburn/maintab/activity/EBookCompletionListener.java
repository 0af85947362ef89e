/*
 * Completion listener for the e-book purchase screen's input field. Picking a suggestion fills the
 * field, clears its focus, hides completionView and moves the cursor to the end. Filter count
 * changes hide completionView at zero matches and show it otherwise.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityEbookPurchaseBinding;
import dance.fit.zumba.weightloss.danceburn.login.adapter.CompletionClickListener;

import org.jetbrains.annotations.Nullable;

public final class EBookCompletionListener implements CompletionClickListener
{
	public final EBookPackagePurchaseActivity activity;

	public EBookCompletionListener(final EBookPackagePurchaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCompletionClick(@Nullable final String s) {
		final int sourceId = EBookPackagePurchaseActivity.sourceId;
		((ActivityEbookPurchaseBinding)this.activity.binding).inputField.setText(s);
		((ActivityEbookPurchaseBinding)this.activity.binding).inputField.clearFocus();
		((ActivityEbookPurchaseBinding)this.activity.binding).completionView.hide();
		((ActivityEbookPurchaseBinding)this.activity.binding).inputField.setSelection(((ActivityEbookPurchaseBinding)this.activity.binding).inputField.length());
	}

	@Override
	public final void onFilterCountChanged(final int n) {
		// At zero matches the view is hidden. With any match it is made visible only when it is
		// currently GONE (8), so an INVISIBLE view stays as it is.
		if (n == 0) {
			final int sourceId = EBookPackagePurchaseActivity.sourceId;
			((ActivityEbookPurchaseBinding)this.activity.binding).completionView.hide();
		}
		else {
			final int sourceId2 = EBookPackagePurchaseActivity.sourceId;
			if (((ActivityEbookPurchaseBinding)this.activity.binding).completionView.getVisibility() == 8) {
				((ActivityEbookPurchaseBinding)this.activity.binding).completionView.setVisibility(0);
			}
		}
	}
}
