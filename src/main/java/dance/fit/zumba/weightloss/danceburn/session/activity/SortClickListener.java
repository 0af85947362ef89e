/*
 * Opens the session sort dialog from the category screen's sort button after logging two events.
 * The dialog is created once and cached on the activity, so later clicks reuse it.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.session.dialog.SessionSortDialog;

import view.AbstractAction;

public final class SortClickListener extends AbstractAction {
    public final CategoryActivity activity;

    public SortClickListener(CategoryActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSingleClick() {
        EventTracker.trackClick(
                this.activity.trackPageCode,
                this.activity.labelId + "",
                100263,
                this.activity.categoryName,
                ""
        );
        EventTracker.trackEvent(10260, "");
        if (this.activity.sortDialog == null) {
            this.activity.sortDialog = new SessionSortDialog(this.activity, 0);
        }
        this.activity.sortDialog.show();
        SessionSortDialog dialog = this.activity.sortDialog;
        // A new CategorySortOptionListener is attached on every click, after show, to the dialog
        // and, when present, to its options adapter, so sort choices reach the current listener.
        CategorySortOptionListener listener = new CategorySortOptionListener(this);
        dialog.setSortListener(listener);
        SessionSortDialog.SortOptionsAdapter optionsAdapter = dialog.getSortAdapter();
        if (optionsAdapter != null) {
            optionsAdapter.setItemListener(listener);
        }
    }
}
