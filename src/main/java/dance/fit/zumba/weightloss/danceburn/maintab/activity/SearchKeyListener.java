/*
 * On each key event in the search field, copies the field's text into the activity's keyword,
 * which SearchLoadMoreListener reads for paging.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.view.KeyEvent;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.databinding.SearchActivityBinding;

public final class SearchKeyListener implements View.OnKeyListener {
    public final SearchActivity activity;

    public SearchKeyListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final boolean onKey(View view, int i2, KeyEvent keyEvent) {
        SearchActivity searchActivity = this.activity;
        // An empty field clears the keyword and resets the list's no-more-data state.
        // SearchLoadMoreListener then refuses to load.
        if (((SearchActivityBinding) searchActivity.binding).etSearch.getText().length() == 0) {
            searchActivity.keyword = "";
            ((SearchActivityBinding) searchActivity.binding).verticalLayout.resetNoMoreData();
            return false;
        }
        searchActivity.keyword = ((SearchActivityBinding) searchActivity.binding).etSearch.getText().toString();
        // Both paths return false, so the key still reaches the field.
        return false;
    }
}
