/*
 * Holds one subscription detail row, a LinearLayout with a title text and a price text, exactly as
 * passed to the constructor; getRoot returns the LinearLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ItemSubscriptionDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FontRTextView titleText;

    @NonNull
    public final FontRTextView priceText;

    /**
     * titleText comes before priceText; both are FontRTextView, so a swapped call still compiles
     * and shows the price in the title's place.
     */
    public ItemSubscriptionDetailsBinding(@NonNull LinearLayout rootLayout,
                                           @NonNull FontRTextView titleText,
                                           @NonNull FontRTextView priceText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
