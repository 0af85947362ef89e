/*
 * Groups a dialog's views: an RConstraintLayout root, a CustomGothamBoldTextView name and three
 * FontRTextView texts, with getRoot returning the root. There is no inflate or bind, so callers
 * supply every view through the constructor.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogPermissionDialogBinding implements ViewBinding {
    @NonNull
    public final RConstraintLayout rootView;

    @NonNull
    public final CustomGothamBoldTextView name;

    @NonNull
    public final FontRTextView textFour;

    @NonNull
    public final FontRTextView textOne;

    @NonNull
    public final FontRTextView textThree;

    /**
     * The name view is the last argument even though its field is declared first. The three texts
     * are taken in the order four, one, three.
     */
    public DialogPermissionDialogBinding(@NonNull RConstraintLayout rootView,
                                          @NonNull FontRTextView textFour, @NonNull FontRTextView textOne,
                                          @NonNull FontRTextView textThree,
                                          @NonNull CustomGothamBoldTextView name) {
        this.rootView = rootView;
        this.name = name;
        this.textFour = textFour;
        this.textOne = textOne;
        this.textThree = textThree;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
