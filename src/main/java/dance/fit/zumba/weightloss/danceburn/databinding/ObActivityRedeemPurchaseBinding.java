/*
 * Collects a redeem purchase screen's views into final typed fields: a countdown, a banner, title
 * and subtitle texts, current and original prices, a discount text, a footer text and the redeem
 * button. The constructor receives nineteen views in layout order and fills the fields from them.
 * getRoot returns the outer ConstraintLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.onboarding.view.CountDownView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ObActivityRedeemPurchaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout contentLayout;

  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CustomGothamBookTextView titleText;

  @NonNull
  public final CustomGothamMediumTextView subtitleText;

  @NonNull
  public final CustomGothamBlackTextView priceText;

  /**
   * Filled from the descriptionText argument, so footerText and the view passed as description are
   * the same object.
   */
  @NonNull
  public final CustomGothamBookTextView footerText;

  @NonNull
  public final CustomGothamBlackTextView originalPriceText;

  @NonNull
  public final FontRTextView redeemButton;

  @NonNull
  public final CustomGothamBlackTextView discountText;

  /**
   * Arguments are positional. priceText, originalPriceText and discountText all share
   * CustomGothamBlackTextView, so exchanging them compiles yet shows amounts in the wrong place.
   * Apart from descriptionText, which goes to footerText, each field takes the argument with its
   * own name.
   */
  public ObActivityRedeemPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout contentLayout, @NonNull CountDownView countDown,
      @NonNull ImageView bannerImage, @NonNull ImageView closeImage,
      @NonNull LinearLayout priceLayout, @NonNull LinearLayout timerLayout,
      @NonNull LinearLayout benefitLayout, @NonNull RLinearLayout redeemLayout,
      @NonNull LinearLayout footerLayout, @NonNull FontRTextView tagText,
      @NonNull CustomGothamBookTextView titleText, @NonNull CustomGothamBoldTextView headerText,
      @NonNull CustomGothamMediumTextView subtitleText,
      @NonNull CustomGothamBlackTextView priceText,
      @NonNull CustomGothamBookTextView descriptionText,
      @NonNull CustomGothamBlackTextView originalPriceText, @NonNull FontRTextView redeemButton,
      @NonNull CustomGothamBlackTextView discountText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.countDown = countDown;
    this.bannerImage = bannerImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.footerText = descriptionText;
    this.originalPriceText = originalPriceText;
    this.redeemButton = redeemButton;
    this.discountText = discountText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
