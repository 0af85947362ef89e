package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.login.view.AssociationCompletionView;
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;

/**
 * Binds a FontEditText, an AssociationCompletionView and two images under an RConstraintLayout
 * root. socialSelectVertical is typed only as View.
 */
public final class DialogPurchaseSuccessBindEmailBinding implements ViewBinding {
    @NonNull
    public final RConstraintLayout rootView;

    @NonNull
    public final AssociationCompletionView viewMask;

    @NonNull
    public final RConstraintLayout associationView;

    @NonNull
    public final FontEditText editText;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final View clSubmit;

    /**
     * Arguments run container, then associationCompletionView, unlike the field order. rootView
     * and container are both RConstraintLayout, and imageView and imageView2 are both ImageView,
     * so swaps within either pair compile unnoticed.
     */
    public DialogPurchaseSuccessBindEmailBinding(@NonNull RConstraintLayout rootView,
            @NonNull RConstraintLayout container,
            @NonNull AssociationCompletionView associationCompletionView,
            @NonNull FontEditText editText,
            @NonNull ImageView imageView, @NonNull ImageView imageView2,
            @NonNull View socialSelectVertical) {
        this.rootView = rootView;
        this.viewMask = associationCompletionView;
        this.associationView = container;
        this.editText = editText;
        this.ivClear = imageView;
        this.ivClose = imageView2;
        this.clSubmit = socialSelectVertical;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
