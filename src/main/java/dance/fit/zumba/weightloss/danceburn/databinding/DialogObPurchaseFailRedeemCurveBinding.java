package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Holds final references into one layout whose root is a LinearLayout.
 */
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
     * The three FontRTextView parameters share one type, as do the three View parameters. Argument
     * order, not type, decides which field each one lands in.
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

    /**
     * Meets the ViewBinding contract by returning the root LinearLayout typed as View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogObPurchaseFailRedeemCurveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogObPurchaseFailRedeemCurveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ob_purchase_fail_redeem_curve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogObPurchaseFailRedeemCurveBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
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

            id = R.id.view_one;
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            id = R.id.view_three;
            View viewThree = ViewBindings.findChildViewById(rootView, id);
            if (viewThree == null) {
                break missingId;
            }

            id = R.id.view_two;
            View viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }

            return new DialogObPurchaseFailRedeemCurveBinding((LinearLayout) rootView, imageView, textOne,
                    textThree, textTwo, viewOne, viewThree, viewTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
