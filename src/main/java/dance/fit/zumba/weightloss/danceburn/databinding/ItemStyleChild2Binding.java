/*
 * Keeps the root RLinearLayout, a RadiusImageView and a FontRTextView of one style item, exactly
 * as passed to the constructor, and returns the RLinearLayout from getRoot.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

public final class ItemStyleChild2Binding implements ViewBinding {
    @NonNull
    public final RLinearLayout rootLayout;

    @NonNull
    public final RadiusImageView imageView;
    @NonNull
    public final FontRTextView titleText;

    public ItemStyleChild2Binding(@NonNull RLinearLayout rootLayout, @NonNull RadiusImageView imageView,
                                   @NonNull FontRTextView titleText) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    /**
     * Hands back rootLayout, the same object given to the constructor, so changes made to it are
     * changes to the item view itself.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
