/*
 * Clear button handler for the search screen: it empties the search field and hides the clear
 * icon.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import dance.fit.zumba.weightloss.danceburn.databinding.SearchActivityBinding;

import k3.ClickAction;

public final class ClearSearchAction extends ClickAction {
    public final SearchActivity activity;

    public ClearSearchAction(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClicked() {
        int i = SearchActivity.INIT_MARKER;
        // Visibility 8 is View.GONE, so the clear icon also gives up its layout space until it is
        // shown again.
        SearchActivity searchActivity = activity;
        ((SearchActivityBinding) searchActivity.binding).etSearch.setText("");
        ((SearchActivityBinding) searchActivity.binding).ivClear.setVisibility(8);
    }
}
