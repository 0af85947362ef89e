/*
 * Runs a search when the keyboard's send or search action is pressed in the search field. The
 * trimmed text is used when it is non-empty, and an empty field falls back to the activity's
 * searchHint.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import dance.fit.zumba.weightloss.danceburn.databinding.SearchActivityBinding;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i2, KeyEvent keyEvent) {
        SearchActivity searchActivity = this.activity;
        // IME actions send (4) and search (3)
        if (i2 == 4 || i2 == 3) {
            String trim = ((SearchActivityBinding) searchActivity.binding).etSearch.getText().toString().trim();
            CommonToolsUtils.hideKeyboard(searchActivity, ((SearchActivityBinding) searchActivity.binding).etSearch);
            if (!TextUtils.isEmpty(trim)) {
                searchActivity.applyKeyword(trim);
            } else if (TextUtils.isEmpty(((SearchActivityBinding) searchActivity.binding).etSearch.getText().toString()) && !TextUtils.isEmpty(searchActivity.searchHint)) {
                searchActivity.applyKeyword(searchActivity.searchHint);
            }
        }
        // Returning false leaves the event unconsumed, so the default handling still runs.
        return false;
    }
}
