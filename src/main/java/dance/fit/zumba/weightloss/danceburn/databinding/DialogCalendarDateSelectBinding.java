/*
 * References the views of a dialog layout: an RConstraintLayout root, a LinearLayout container, a
 * CustomGothamMediumTextView and a FontRTextView. getRoot exposes the root as a plain View.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogCalendarDateSelectBinding implements ViewBinding {
    @NonNull
    public final RConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout dateContainer;

    @NonNull
    public final CustomGothamMediumTextView titleView;

    @NonNull
    public final FontRTextView confirmButton;

    /**
     * Stores the four views in argument order. The first argument is the one getRoot later
     * returns, so it must be the layout's outermost view.
     */
    public DialogCalendarDateSelectBinding(@NonNull RConstraintLayout rootLayout,
            @NonNull LinearLayout dateContainer, @NonNull CustomGothamMediumTextView titleView,
            @NonNull FontRTextView confirmButton) {
        this.rootLayout = rootLayout;
        this.dateContainer = dateContainer;
        this.titleView = titleView;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
