/*
 * Holds a dialog's views as passed in by the caller: an RConstraintLayout root, a FontEditText
 * input, a RatingBarView and two FontRTextView titles. No layout is inflated or searched here, and
 * getRoot returns the root given to the constructor.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RatingBarView;

public final class DialogRateUs2Binding implements ViewBinding {
    @NonNull
    public final RConstraintLayout rootView;

    @NonNull
    public final FontEditText etInput;

    @NonNull
    public final RatingBarView ratingBar;

    @NonNull
    public final FontRTextView titleView;

    @NonNull
    public final FontRTextView tvTitleLike;

    /**
     * Arguments come as input, rating bar, title, then like title, each kept under its own name.
     * The root is what getRoot later returns.
     */
    public DialogRateUs2Binding(@NonNull RConstraintLayout rootView,
            @NonNull FontEditText etInput, @NonNull RatingBarView ratingBar,
            @NonNull FontRTextView titleView, @NonNull FontRTextView tvTitleLike) {
        this.rootView = rootView;
        this.etInput = etInput;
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
