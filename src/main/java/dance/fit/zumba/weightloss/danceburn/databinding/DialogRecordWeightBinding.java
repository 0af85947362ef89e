/*
 * Holds a dialog's views under an RConstraintLayout root: a RulerView2, a date LinearLayout, and
 * text views for weight, unit and date. The caller supplies all of them to the constructor, since
 * there is no inflate or bind here, and getRoot returns the root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.maintab.view.RulerView2;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogRecordWeightBinding implements ViewBinding {
    @NonNull
    public final RConstraintLayout rootView;

    @NonNull
    public final CustomGothamBoldTextView kgTextView;

    @NonNull
    public final LinearLayout dateLayout;

    @NonNull
    public final RulerView2 rulerView;

    @NonNull
    public final CustomGothamMediumTextView dateTextView;

    @NonNull
    public final FontRTextView lbTextView;

    @NonNull
    public final CustomGothamMediumTextView unitTextView;

    @NonNull
    public final FontRTextView saveTextView;

    @NonNull
    public final FontRTextView valueTextView;

    /**
     * Argument names do not match the fields, so map them by name: llAddItem to dateLayout, tvDate
     * to dateTextView, tvNoRecord to lbTextView, tvWeight1 to saveTextView, tvWeight2 to
     * valueTextView, cvWeight to kgTextView and tvUnit to unitTextView. rulerView keeps its name.
     */
    public DialogRecordWeightBinding(@NonNull RConstraintLayout rootView,
            @NonNull LinearLayout llAddItem, @NonNull RulerView2 rulerView,
            @NonNull CustomGothamMediumTextView tvDate, @NonNull FontRTextView tvNoRecord,
            @NonNull FontRTextView tvWeight1, @NonNull FontRTextView tvWeight2,
            @NonNull CustomGothamBoldTextView cvWeight, @NonNull CustomGothamMediumTextView tvUnit) {
        this.rootView = rootView;
        this.kgTextView = cvWeight;
        this.dateLayout = llAddItem;
        this.rulerView = rulerView;
        this.dateTextView = tvDate;
        this.lbTextView = tvNoRecord;
        this.unitTextView = tvUnit;
        this.saveTextView = tvWeight1;
        this.valueTextView = tvWeight2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
