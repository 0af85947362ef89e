/*
 * Holds the views of a session list item, an RLinearLayout root with an RImageView, an ImageView
 * and three FontRTextViews, as given to the constructor; getRoot returns the RLinearLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class MasterSessionItemLayoutBinding implements ViewBinding {
    @NonNull
    public final RLinearLayout rootLayout;

    @NonNull
    public final RImageView imageView;

    @NonNull
    public final ImageView iconImage;

    /**
     * firstText, secondText and thirdText are told apart only by constructor position, so callers
     * must keep that order; a mix-up compiles because all three share one type.
     */
    @NonNull
    public final FontRTextView firstText;

    @NonNull
    public final FontRTextView secondText;

    @NonNull
    public final FontRTextView thirdText;

    public MasterSessionItemLayoutBinding(@NonNull RLinearLayout rootLayout,
                                           @NonNull RImageView imageView,
                                           @NonNull ImageView iconImage,
                                           @NonNull FontRTextView firstText,
                                           @NonNull FontRTextView secondText,
                                           @NonNull FontRTextView thirdText) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Returns rootLayout, the same object given to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
