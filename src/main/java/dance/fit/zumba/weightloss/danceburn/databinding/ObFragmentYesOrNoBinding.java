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
    public final ImageView iconImage;
    @NonNull
    public final FontRTextView firstTextView;
    @NonNull
    public final FontRTextView secondTextView;
    @NonNull
    public final CustomGothamBlackTextView titleText;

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
        this.iconImage = iconImage;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
