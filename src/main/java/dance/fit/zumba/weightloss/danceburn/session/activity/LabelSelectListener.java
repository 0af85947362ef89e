/*
 * Holds the CategoryActivity tied to a FilterLabelDialog label-selection callback; the class adds
 * no behavior of its own.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import dance.fit.zumba.weightloss.danceburn.session.dialog.FilterLabelDialog;

public final class LabelSelectListener implements FilterLabelDialog.OnLabelSelectListener {
    public final CategoryActivity activity;

    public LabelSelectListener(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

}
