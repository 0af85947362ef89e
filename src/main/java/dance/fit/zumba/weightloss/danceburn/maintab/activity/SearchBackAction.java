/*
 * Handles back on the search screen. After logging the click, it hides the keyboard from the
 * search field and then lets the activity save its history and close.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.databinding.SearchActivityBinding;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import view.AbstractAction;

public final class SearchBackAction extends AbstractAction {
    public final SearchActivity activity;

    public SearchBackAction(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onAction() {
        EventTracker.logClick(0, 100232, "返回", "");
        SearchActivity searchActivity = this.activity;
        // The keyboard is hidden before saveHistoryAndFinish(), while the search field is still
        // attached.
        CommonToolsUtils.hideKeyboard(searchActivity, ((SearchActivityBinding) searchActivity.binding).etSearch);
        searchActivity.saveHistoryAndFinish();
    }
}
