/*
 * Holds final references to a ConstraintLayout root and seven child views, all set once by the
 * constructor; getRoot returns the root. The children are a LightEffectLinGraCornerView, price and
 * label text views, a selection image and an RView.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.maintab.view.LightEffectLinGraCornerView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class InAppPurchaseSkuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LightEffectLinGraCornerView effectView;

  @NonNull
  public final CustomGothamBoldTextView labelView;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final FontRTextView tvPrice;

  @NonNull
  public final FontRTextView tvPriceMonth;

  @NonNull
  public final CustomGothamMediumTextView tvPriceOriginal;

  @NonNull
  public final RView viewMask;

  public InAppPurchaseSkuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LightEffectLinGraCornerView effectView,
      @NonNull CustomGothamBoldTextView boldTextView, @NonNull ImageView imageView,
      @NonNull FontRTextView titleText, @NonNull FontRTextView subtitleText,
      @NonNull CustomGothamMediumTextView mediumTextView, @NonNull RView cardView) {
    this.rootView = rootView;
    this.effectView = effectView;
    // Parameter names differ from the fields they fill: boldTextView goes to labelView, imageView
    // to selectIcon, titleText to tvPrice, subtitleText to tvPriceMonth, mediumTextView to
    // tvPriceOriginal and cardView to viewMask.
    this.labelView = boldTextView;
    this.selectIcon = imageView;
    // tvPrice and tvPriceMonth are both FontRTextView, so swapping titleText and subtitleText at a
    // call site still compiles.
    this.tvPrice = titleText;
    this.tvPriceMonth = subtitleText;
    this.tvPriceOriginal = mediumTextView;
    this.viewMask = cardView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
