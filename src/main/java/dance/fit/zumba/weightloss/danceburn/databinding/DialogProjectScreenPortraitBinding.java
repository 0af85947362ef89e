package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * The two ImageView fields and the two FontRTextView fields are pairwise the same type. Only
 * constructor order keeps imageOne/imageTwo and textOne/textTwo apart.
 */
public final class DialogProjectScreenPortraitBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final FontRTextView textOne;

    @NonNull
    public final FontRTextView textTwo;

    public DialogProjectScreenPortraitBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
            @NonNull FontRTextView textOne, @NonNull FontRTextView textTwo) {
        this.rootView = rootView;
        this.ivClose = imageOne;
        this.ivCopy = imageTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    /**
     * Root is the ConstraintLayout passed first to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
