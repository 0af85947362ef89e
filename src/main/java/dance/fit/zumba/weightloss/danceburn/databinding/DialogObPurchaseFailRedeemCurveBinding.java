/*
 * Keeps references to a dialog's views under a LinearLayout root: an ImageView, three
 * FontRTextView texts and three plain View elements, with getRoot returning the root. Nothing here
 * inflates or searches a layout, so the caller must find every view and hand it to the
 * constructor.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogObPurchaseFailRedeemCurveBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FontRTextView textOne;

    @NonNull
    public final FontRTextView textThree;

    @NonNull
    public final FontRTextView textTwo;

    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewThree;

    @NonNull
    public final View viewTwo;

    /**
     * Texts and plain views both arrive in one, three, two order and are stored under matching
     * names. getRoot later returns exactly the rootView given here.
     */
    public DialogObPurchaseFailRedeemCurveBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView, @NonNull FontRTextView textOne,
            @NonNull FontRTextView textThree, @NonNull FontRTextView textTwo,
            @NonNull View viewOne, @NonNull View viewThree, @NonNull View viewTwo) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textOne = textOne;
        this.textThree = textThree;
        this.textTwo = textTwo;
        this.viewOne = viewOne;
        this.viewThree = viewThree;
        this.viewTwo = viewTwo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
