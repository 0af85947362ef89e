/*
 * Holds the views of a dialog built around a RatingBarView: an RConstraintLayout root, the rating
 * bar and two FontRTextView titles. The caller passes all of them to the constructor, since
 * nothing here inflates a layout, and getRoot returns the root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RatingBarView;

public final class DialogRateUs1Binding implements ViewBinding {
    @NonNull
    public final RConstraintLayout rootView;

    @NonNull
    public final RatingBarView ratingBar;

    @NonNull
    public final FontRTextView titleView;

    @NonNull
    public final FontRTextView tvTitleLike;

    /**
     * Each argument is stored in the field of the same name.
     */
    public DialogRateUs1Binding(@NonNull RConstraintLayout rootView,
            @NonNull RatingBarView ratingBar, @NonNull FontRTextView titleView,
            @NonNull FontRTextView tvTitleLike) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
        this.titleView = titleView;
        this.tvTitleLike = tvTitleLike;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
