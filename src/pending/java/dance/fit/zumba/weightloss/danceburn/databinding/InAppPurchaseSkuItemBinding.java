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

/**
 * The root is a ConstraintLayout. effectView stays typed as LightEffectLinGraCornerView and
 * cardView as RView, so their own methods are reachable without casts.
 */
public final class InAppPurchaseSkuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LightEffectLinGraCornerView effectView;

  @NonNull
  public final CustomGothamBoldTextView boldTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final FontRTextView subtitleText;

  @NonNull
  public final CustomGothamMediumTextView mediumTextView;

  @NonNull
  public final RView cardView;

  /**
   * titleText and subtitleText are both FontRTextView, so their position in the call must match
   * their roles.
   */
  public InAppPurchaseSkuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LightEffectLinGraCornerView effectView,
      @NonNull CustomGothamBoldTextView boldTextView, @NonNull ImageView imageView,
      @NonNull FontRTextView titleText, @NonNull FontRTextView subtitleText,
      @NonNull CustomGothamMediumTextView mediumTextView, @NonNull RView cardView) {
    this.rootView = rootView;
    this.effectView = effectView;
    this.boldTextView = boldTextView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.mediumTextView = mediumTextView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout root widened to View.
    return rootView;
  }
}
