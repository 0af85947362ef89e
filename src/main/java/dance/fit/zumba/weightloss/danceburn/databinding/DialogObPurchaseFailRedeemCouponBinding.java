package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Direct, final references into one dialog layout; none is reassigned after construction.
 */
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
     * The four FontRTextView parameters share one type, so a reordered call still compiles but
     * swaps the texts.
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

    /**
     * Returns rootView as a plain View; use the field itself when a ConstraintLayout is needed.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogObPurchaseFailRedeemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogObPurchaseFailRedeemCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ob_purchase_fail_redeem_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogObPurchaseFailRedeemCouponBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.text_four;
            FontRTextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = R.id.text_one;
            FontRTextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.text_three;
            FontRTextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = R.id.text_two;
            FontRTextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            return new DialogObPurchaseFailRedeemCouponBinding((ConstraintLayout) rootView, imageView,
                    textFour, textOne, textThree, textTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
