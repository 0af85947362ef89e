/*
 * Holds a two-part style item: an RLinearLayout root, two RConstraintLayout containers, two
 * RadiusImageViews and two FontRTextViews, each pair named first and second. The constructor
 * stores every view unchanged, and getRoot returns the outer RLinearLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

public final class ItemStyleChildBinding implements ViewBinding {
    @NonNull
    public final RLinearLayout rootLayout;

    /**
     * Each view type comes in a first and a second field. The constructor takes all containers,
     * then all images, then all texts, so its argument order does not group the views by first and
     * second.
     */
    @NonNull
    public final RConstraintLayout firstContainer;

    @NonNull
    public final RConstraintLayout secondContainer;

    @NonNull
    public final RadiusImageView firstImage;

    @NonNull
    public final RadiusImageView secondImage;

    @NonNull
    public final FontRTextView firstText;

    @NonNull
    public final FontRTextView secondText;

    public ItemStyleChildBinding(@NonNull RLinearLayout rootLayout,
                                  @NonNull RConstraintLayout firstContainer,
                                  @NonNull RConstraintLayout secondContainer,
                                  @NonNull RadiusImageView firstImage,
                                  @NonNull RadiusImageView secondImage,
                                  @NonNull FontRTextView firstText,
                                  @NonNull FontRTextView secondText) {
        this.rootLayout = rootLayout;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
