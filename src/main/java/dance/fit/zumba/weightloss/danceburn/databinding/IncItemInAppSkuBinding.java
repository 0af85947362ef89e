/*
 * Holds typed references to the views of one in-app SKU item: a root and an inner
 * RConstraintLayout plus four FontRTextView labels. There is no inflate or bind factory here, so
 * whoever creates it passes views it has already found, and getRoot hands back the root layout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class IncItemInAppSkuBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final FontRTextView labelText;

  @NonNull
  public final FontRTextView fullPriceText;

  @NonNull
  public final RConstraintLayout itemLayout;

  @NonNull
  public final FontRTextView conversionPriceText;

  @NonNull
  public final FontRTextView priceText;

  public IncItemInAppSkuBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout skuLayout, @NonNull FontRTextView titleText,
      @NonNull FontRTextView priceText, @NonNull FontRTextView discountText,
      @NonNull FontRTextView badgeText, @NonNull RView view) {
    this.rootView = rootView;
    // Arguments land in fields with different names: badgeText becomes labelText, discountText
    // fullPriceText, skuLayout itemLayout and titleText conversionPriceText.
    this.labelText = badgeText;
    this.fullPriceText = discountText;
    this.itemLayout = skuLayout;
    this.conversionPriceText = titleText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
