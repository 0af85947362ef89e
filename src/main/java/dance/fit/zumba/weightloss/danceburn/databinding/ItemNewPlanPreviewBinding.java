/*
 * Groups the views of a plan preview item so code can set images and text without repeated
 * lookups: a root ConstraintLayout, four preview RImageViews, a HorizontalScrollView, and
 * description and title text views. The constructor fixes all of them once, and getRoot returns
 * the root for attaching to a parent.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class ItemNewPlanPreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RImageView ivPreview1;

    @NonNull
    public final RImageView ivPreview2;

    @NonNull
    public final RImageView ivPreview3;

    @NonNull
    public final RImageView ivPreview4;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final CustomGothamMediumTextView tvDesc;

    @NonNull
    public final CustomGothamBoldTextView tvTitle;

    /**
     * Arguments map by position: the four images become ivPreview1 to ivPreview4 in order, the
     * medium text view becomes tvDesc and the bold one becomes tvTitle, so passing them in another
     * order changes which view each field names.
     */
    public ItemNewPlanPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull RImageView imageFirst,
                                      @NonNull RImageView imageSecond, @NonNull RImageView imageThird,
                                      @NonNull RImageView imageFourth, @NonNull HorizontalScrollView scrollView,
                                      @NonNull CustomGothamMediumTextView mediumTextView,
                                      @NonNull CustomGothamBoldTextView boldTextView) {
        this.rootView = rootView;
        this.ivPreview1 = imageFirst;
        this.ivPreview2 = imageSecond;
        this.ivPreview3 = imageThird;
        this.ivPreview4 = imageFourth;
        this.scrollView = scrollView;
        this.tvDesc = mediumTextView;
        this.tvTitle = boldTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
