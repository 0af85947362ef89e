/*
 * Search-screen action that empties the search field and hides cancelView; visibility 8 is
 * View.GONE.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import dance.fit.zumba.weightloss.danceburn.databinding.SearchActivityBinding;
import view.AbstractAction;

public final class SearchClearAction extends AbstractAction
{
	public final SearchActivity activity;

	public SearchClearAction(final SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		// Both steps cast the activity's binding to SearchActivityBinding, so the binding must
		// hold that type.
		final SearchActivity searchActivity = this.activity;
		((SearchActivityBinding)searchActivity.binding).etSearch.setText("");
		((SearchActivityBinding)searchActivity.binding).cancelView.setVisibility(8);
	}
}
