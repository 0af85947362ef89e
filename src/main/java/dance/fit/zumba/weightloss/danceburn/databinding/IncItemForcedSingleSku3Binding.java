/*
 * Keeps a ConstraintLayout root and four FontRTextView price fields, each assigned once by the
 * constructor; getRoot returns the root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class IncItemForcedSingleSku3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView conversionPriceText;

  @NonNull
  public final FontRTextView originalPriceText;

  @NonNull
  public final FontRTextView priceText;

  @NonNull
  public final FontRTextView subPriceText;

  public IncItemForcedSingleSku3Binding(@NonNull ConstraintLayout rootView,
      @NonNull FontRTextView firstTextView, @NonNull FontRTextView secondTextView,
      @NonNull FontRTextView thirdTextView, @NonNull FontRTextView fourthTextView) {
    this.rootView = rootView;
    // The four text parameters map by position: first to conversionPriceText, second to
    // originalPriceText, third to priceText and fourth to subPriceText. Because they share one
    // type, a misordered call still compiles.
    this.conversionPriceText = firstTextView;
    this.originalPriceText = secondTextView;
    this.priceText = thirdTextView;
    this.subPriceText = fourthTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
