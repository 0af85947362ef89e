/*
 * Collects a purchase screen's views into final typed fields: banner and close images, a
 * countdown, benefit and price rows, title, subtitle, description, discount, buy and
 * original-price texts, a divider and a video view. The constructor only copies its arguments into
 * these fields. getRoot exposes the outer ConstraintLayout, which is a separate object from
 * contentLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.onboarding.view.CountDownView;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObGenerButtonView;
import dance.fit.zumba.weightloss.danceburn.view.BaseVideoPlayView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled from the constructor argument named countDownView; the field drops that suffix.
   */
  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout benefitLayout;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * Receives the constructor's generButton argument, so code that needs this screen's
   * ObGenerButtonView must read overlayView.
   */
  @NonNull
  public final ObGenerButtonView overlayView;

  @NonNull
  public final RView divider;

  @NonNull
  public final CustomGothamBoldTextView titleText;

  @NonNull
  public final CustomGothamMediumTextView subtitleText;

  @NonNull
  public final CustomGothamBookTextView descriptionText;

  @NonNull
  public final CustomGothamBookTextView discountText;

  @NonNull
  public final FontRTextView buyButtonText;

  @NonNull
  public final CustomGothamBookTextView originalPriceText;

  @NonNull
  public final BaseVideoPlayView videoView;

  /**
   * Sixteen views arrive in a fixed order. Each goes to the same-named field except countDownView,
   * which goes to countDown, and generButton, which goes to overlayView. Several neighbours share
   * a type, such as descriptionText and discountText, so swapping them at the call site still
   * compiles but wires the wrong view.
   */
  public ActivityPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CountDownView countDownView,
      @NonNull ImageView bannerImage, @NonNull ImageView closeImage,
      @NonNull LinearLayout benefitLayout, @NonNull LinearLayout priceLayout,
      @NonNull ObGenerButtonView generButton, @NonNull RView divider,
      @NonNull CustomGothamBoldTextView titleText, @NonNull CustomGothamMediumTextView subtitleText,
      @NonNull CustomGothamBookTextView descriptionText,
      @NonNull CustomGothamBookTextView discountText, @NonNull FontRTextView buyButtonText,
      @NonNull CustomGothamBookTextView originalPriceText, @NonNull BaseVideoPlayView videoView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.countDown = countDownView;
    this.bannerImage = bannerImage;
    this.closeImage = closeImage;
    this.benefitLayout = benefitLayout;
    this.priceLayout = priceLayout;
    this.overlayView = generButton;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.discountText = discountText;
    this.buyButtonText = buyButtonText;
    this.originalPriceText = originalPriceText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
