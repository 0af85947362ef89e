package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * rootLayout is what getRoot returns. contentLayout is a second ConstraintLayout kept as its own
 * field.
 */
public final class ObFragmentYesOrNoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FontRTextView noButton;
    @NonNull
    public final FontRTextView yesButton;
    @NonNull
    public final CustomGothamBlackTextView titleView;

    /**
     * Arguments must follow this order. The two ConstraintLayouts and the two FontRTextViews share
     * types, so a swap compiles but binds the wrong view.
     */
    public ObFragmentYesOrNoBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull ConstraintLayout contentLayout,
                                    @NonNull ImageView iconImage,
                                    @NonNull FontRTextView firstTextView,
                                    @NonNull FontRTextView secondTextView,
                                    @NonNull CustomGothamBlackTextView titleText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = iconImage;
        this.noButton = firstTextView;
        this.yesButton = secondTextView;
        this.titleView = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
