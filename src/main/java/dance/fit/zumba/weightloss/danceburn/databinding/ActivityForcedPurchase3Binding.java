/*
 * Holds seventeen views of a FrameLayout-rooted screen: layouts, a CountDownView, three images,
 * two RecyclerViews, two RViews, price texts and two dividers. All of them are passed in through
 * the constructor and exposed as final fields. No ID lookup happens in this class, so whoever
 * builds it must already have found every view. getRoot returns the FrameLayout.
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
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.view.CountDownView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityForcedPurchase3Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RConstraintLayout cardLayout;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RView firstRoundView;

  @NonNull
  public final RView secondRoundView;

  @NonNull
  public final FontRTextView priceText;

  @NonNull
  public final FontRTextView originalPriceText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * Several parameters share a type: three ImageViews, two RecyclerViews, two RViews, two
   * FontRTextView prices and two plain Views. Argument order alone decides which view lands in a
   * first or second field, and a swap compiles silently.
   */
  public ActivityForcedPurchase3Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RConstraintLayout cardLayout,
      @NonNull CountDownView countDownView, @NonNull FrameLayout overlayLayout,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull FontRTextView titleText,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
      @NonNull RView firstRoundView, @NonNull RView secondRoundView,
      @NonNull FontRTextView priceText, @NonNull FontRTextView originalPriceText,
      @NonNull View firstDivider, @NonNull View secondDivider) {
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    // cardLayout must be an RConstraintLayout, while contentLayout accepts any ConstraintLayout,
    // so the two are not interchangeable at the call site.
    this.cardLayout = cardLayout;
    this.countDownView = countDownView;
    this.overlayLayout = overlayLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.titleText = titleText;
    this.firstList = firstList;
    this.secondList = secondList;
    this.firstRoundView = firstRoundView;
    this.secondRoundView = secondRoundView;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
