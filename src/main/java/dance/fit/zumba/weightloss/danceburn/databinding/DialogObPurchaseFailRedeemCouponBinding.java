/*
 * Holds ready-found references to the views of one dialog layout: a ConstraintLayout root, one
 * ImageView and four FontRTextView texts. getRoot returns that root. There is no inflate or bind
 * here, so the caller must find every view itself and pass them all to the constructor.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogObPurchaseFailRedeemCouponBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FontRTextView textFour;

    @NonNull
    public final FontRTextView textOne;

    @NonNull
    public final FontRTextView textThree;

    @NonNull
    public final FontRTextView textTwo;

    /**
     * The text views arrive in the order four, one, three, two. Each is stored in its same-named
     * field, so match them by name, not by field order.
     */
    public DialogObPurchaseFailRedeemCouponBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull ImageView imageView, @NonNull FontRTextView textFour, @NonNull FontRTextView textOne,
                                                    @NonNull FontRTextView textThree, @NonNull FontRTextView textTwo) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textFour = textFour;
        this.textOne = textOne;
        this.textThree = textThree;
        this.textTwo = textTwo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
