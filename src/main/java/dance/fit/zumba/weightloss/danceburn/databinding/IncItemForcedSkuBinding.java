/*
 * Wraps an RConstraintLayout root with three FontRTextView fields and one
 * CustomGothamMediumTextView, all final and set once by the constructor; getRoot returns the root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class IncItemForcedSkuBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final FontRTextView tvLabel;

  @NonNull
  public final FontRTextView tvPeriod;

  @NonNull
  public final FontRTextView tvPrice;

  @NonNull
  public final CustomGothamMediumTextView tvSubPrice;

  public IncItemForcedSkuBinding(@NonNull RConstraintLayout rootView,
      @NonNull FontRTextView firstTextView, @NonNull FontRTextView secondTextView,
      @NonNull FontRTextView thirdTextView, @NonNull CustomGothamMediumTextView mediumTextView) {
    this.rootView = rootView;
    // Positional mapping: firstTextView goes to tvLabel, secondTextView to tvPeriod, thirdTextView
    // to tvPrice and mediumTextView to tvSubPrice. The first three share a type, so only their
    // order keeps them apart.
    this.tvLabel = firstTextView;
    this.tvPeriod = secondTextView;
    this.tvPrice = thirdTextView;
    this.tvSubPrice = mediumTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
