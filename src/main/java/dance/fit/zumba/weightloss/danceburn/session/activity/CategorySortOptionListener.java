/*
 * Sort-option listener for the session sort dialog, which keeps its owning SortClickListener in
 * the public host field.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import dance.fit.zumba.weightloss.danceburn.session.dialog.SessionSortDialog;

public final class CategorySortOptionListener implements SessionSortDialog.OnSortOptionSelectListener {
    public final SortClickListener host;

    public CategorySortOptionListener(SortClickListener host) {
        this.host = host;
    }
}
