/*
 * Holds the CategoryActivity sort handler tied to a SessionSortDialog sort-option callback; the
 * class adds no behavior of its own.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import dance.fit.zumba.weightloss.danceburn.session.dialog.SessionSortDialog;

public final class SortOptionSelectListener implements SessionSortDialog.OnSortOptionSelectListener {
    public final CategoryActivity.CategorySortHandler handler;

    public SortOptionSelectListener(CategoryActivity.CategorySortHandler categorySortHandler) {
        this.handler = categorySortHandler;
    }

}
