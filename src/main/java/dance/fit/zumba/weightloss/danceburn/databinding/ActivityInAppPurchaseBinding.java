/*
 * Gathers the views of a purchase screen into one object. The root is a FrameLayout, which holds a
 * rounded content layout and a ConstraintLayout, along with a CountDownView, close and banner
 * images, price, title, description and restore texts, two RecyclerViews and a divider. The class
 * has no inflate or bind factory, so code that builds it must find each view itself and pass it to
 * the constructor in the declared parameter order. After that, the public final fields give direct
 * access to the views, and getRoot exposes the FrameLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.onboarding.view.CountDownView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityInAppPurchaseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final FontRTextView priceText;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final RecyclerView benefitList;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CustomGothamBoldTextView titleText;

  @NonNull
  public final CustomGothamBookTextView descriptionText;

  @NonNull
  public final FontRTextView restoreText;

  /**
   * Copies the thirteen arguments one-to-one into the fields of the same names. The two
   * RecyclerViews share a type, as do the two ImageViews and the two FontRTextViews, so swapping a
   * pair compiles but wires the wrong view to each field.
   */
  public ActivityInAppPurchaseBinding(@NonNull FrameLayout frameContainer,
      @NonNull RConstraintLayout contentLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull CountDownView countDownView, @NonNull ImageView closeImage,
      @NonNull ImageView bannerImage, @NonNull FontRTextView priceText,
      @NonNull RecyclerView productList, @NonNull RecyclerView benefitList,
      @NonNull View dividerView, @NonNull CustomGothamBoldTextView titleText,
      @NonNull CustomGothamBookTextView descriptionText, @NonNull FontRTextView restoreText) {
    this.frameContainer = frameContainer;
    this.contentLayout = contentLayout;
    this.mainLayout = mainLayout;
    this.countDownView = countDownView;
    this.closeImage = closeImage;
    this.bannerImage = bannerImage;
    this.priceText = priceText;
    this.productList = productList;
    this.benefitList = benefitList;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.restoreText = restoreText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return frameContainer;
  }
}
