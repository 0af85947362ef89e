/*
 * Label-selection listener for the filter label dialog, which keeps the CategoryActivity it acts
 * on in a public field.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import dance.fit.zumba.weightloss.danceburn.session.dialog.FilterLabelDialog;

public final class CategoryLabelSelectListener implements FilterLabelDialog.OnLabelSelectListener {

    public final CategoryActivity activity;

    public CategoryLabelSelectListener(CategoryActivity activity) {
        this.activity = activity;
    }
}
