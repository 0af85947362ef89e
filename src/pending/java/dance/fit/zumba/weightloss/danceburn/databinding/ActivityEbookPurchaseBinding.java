package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.login.view.AssociationCompletionView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.NormalButton;
import dance.fit.zumba.weightloss.danceburn.view.ResizableImageView;

/**
 * Holds the ebook purchase views. It is built only from the views passed in and does no lookup of
 * its own.
 */
public final class ActivityEbookPurchaseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final NormalButton purchaseButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AssociationCompletionView completionView;

  @NonNull
  public final FontEditText inputField;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ResizableImageView bannerImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final FontRTextView subtitleText;

  @NonNull
  public final RecyclerView benefitList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FontRTextView priceText;

  @NonNull
  public final FontRTextView originalPriceText;

  @NonNull
  public final FontRTextView discountText;

  @NonNull
  public final CustomGothamMediumTextView mediumTextOne;

  @NonNull
  public final CustomGothamMediumTextView mediumTextTwo;

  @NonNull
  public final CustomGothamBoldTextView boldText;

  public ActivityEbookPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull NormalButton purchaseButton, @NonNull ConstraintLayout contentLayout,
      @NonNull AssociationCompletionView completionView, @NonNull FontEditText inputField,
      @NonNull FrameLayout overlayLayout, @NonNull ImageView coverImage,
      @NonNull ResizableImageView bannerImage, @NonNull ImageView closeImage,
      @NonNull FontRTextView titleText, @NonNull FontRTextView subtitleText,
      @NonNull RecyclerView benefitList, @NonNull NestedScrollView scrollView,
      @NonNull FontRTextView priceText, @NonNull FontRTextView originalPriceText,
      @NonNull FontRTextView discountText, @NonNull CustomGothamMediumTextView mediumTextOne,
      @NonNull CustomGothamMediumTextView mediumTextTwo, @NonNull CustomGothamBoldTextView boldText) {
    this.rootLayout = rootView;
    this.purchaseButton = purchaseButton;
    this.contentLayout = contentLayout;
    this.completionView = completionView;
    this.inputField = inputField;
    this.overlayLayout = overlayLayout;
    this.coverImage = coverImage;
    this.bannerImage = bannerImage;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.benefitList = benefitList;
    this.scrollView = scrollView;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.mediumTextOne = mediumTextOne;
    this.mediumTextTwo = mediumTextTwo;
    this.boldText = boldText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the FrameLayout given as rootView, not overlayLayout.
    return rootLayout;
  }

}
