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
    public final AssociationCompletionView associationCompletionView;

    @NonNull
    public final RConstraintLayout container;

    @NonNull
    public final FontEditText editText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final View socialSelectVertical;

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
        this.associationCompletionView = associationCompletionView;
        this.container = container;
        this.editText = editText;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.socialSelectVertical = socialSelectVertical;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
