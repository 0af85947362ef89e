/*
 * Holds the views of one purchase SKU item. They are passed in through the constructor because the
 * class has no inflate or bind, and getRoot returns the ConstraintLayout given first.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.maintab.view.LightEffectLinGraCornerView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class PlusPurchaseSkuItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * effectView takes the LightEffectLinGraCornerView argument and is the only field of that
     * type.
     */
    @NonNull
    public final LightEffectLinGraCornerView effectView;
    @NonNull
    public final CustomGothamBoldTextView labelView;
    @NonNull
    public final FontRTextView tvPrice;
    @NonNull
    public final CustomGothamMediumTextView tvPriceOriginal;
    @NonNull
    public final RView viewMask;

    public PlusPurchaseSkuItemBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull LightEffectLinGraCornerView cornerView,
                                        @NonNull CustomGothamBoldTextView titleText,
                                        @NonNull FontRTextView priceText,
                                        @NonNull CustomGothamMediumTextView descriptionText,
                                        @NonNull RView backgroundView) {
        // Parameter names differ from the fields they fill: cornerView becomes effectView,
        // titleText becomes labelView, priceText becomes tvPrice, descriptionText becomes
        // tvPriceOriginal and backgroundView becomes viewMask.
        this.rootLayout = rootLayout;
        this.effectView = cornerView;
        this.labelView = titleText;
        this.tvPrice = priceText;
        this.tvPriceOriginal = descriptionText;
        this.viewMask = backgroundView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
