package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Final references to one image and two text views of different classes under a ConstraintLayout
 * root.
 */
public final class DialogPurchaseCongratsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final CustomGothamMediumTextView tvConfirm;

    @NonNull
    public final FontRTextView tvContent;

    /**
     * Takes textView before textBottom, the reverse of the field order; follow this signature when
     * constructing.
     */
    public DialogPurchaseCongratsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView, @NonNull FontRTextView textView,
            @NonNull CustomGothamMediumTextView textBottom) {
        this.rootView = rootView;
        this.ivClose = imageView;
        this.tvContent = textView;
        this.tvConfirm = textBottom;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
