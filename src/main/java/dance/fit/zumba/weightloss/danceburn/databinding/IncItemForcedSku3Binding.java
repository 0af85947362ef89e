/*
 * Holds two RConstraintLayout references and five FontRTextView price and label fields, all final
 * and set by the constructor. getRoot returns rootView, not rootLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class IncItemForcedSku3Binding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final FontRTextView conversionPriceText;

  @NonNull
  public final FontRTextView labelText;

  @NonNull
  public final FontRTextView originalPriceText;

  @NonNull
  public final FontRTextView priceText;

  @NonNull
  public final FontRTextView subPriceText;

  @NonNull
  public final RConstraintLayout rootLayout;

  public IncItemForcedSku3Binding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout layout,
      @NonNull FontRTextView firstTextView, @NonNull FontRTextView secondTextView,
      @NonNull FontRTextView thirdTextView, @NonNull FontRTextView fourthTextView,
      @NonNull FontRTextView fifthTextView) {
    this.rootView = rootView;
    // The second constructor parameter, layout, fills rootLayout, which is declared last among the
    // fields. Since it shares rootView's type, swapping the first two arguments still compiles.
    this.rootLayout = layout;
    // Text parameters map by position: first to conversionPriceText, second to labelText, third to
    // originalPriceText, fourth to priceText and fifth to subPriceText.
    this.conversionPriceText = firstTextView;
    this.labelText = secondTextView;
    this.originalPriceText = thirdTextView;
    this.priceText = fourthTextView;
    this.subPriceText = fifthTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
