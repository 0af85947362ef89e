package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Holds the views of this purchase screen. The constructor stores what it is given without checks.
 */
public final class ActivityForcedPurchase2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final FontRTextView textOne;

  @NonNull
  public final FontRTextView textTwo;

  @NonNull
  public final FontRTextView textThree;

  @NonNull
  public final FontRTextView textFour;

  @NonNull
  public final FontRTextView textFive;

  @NonNull
  public final FontRTextView textSix;

  @NonNull
  public final FontRTextView textSeven;

  /**
   * rootView and contentLayout are both ConstraintLayout, and textOne to textSeven are seven
   * FontRTextViews in a row. Only argument order tells them apart, so a swap compiles unnoticed.
   */
  public ActivityForcedPurchase2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull FontRTextView textOne,
      @NonNull FontRTextView textTwo, @NonNull FontRTextView textThree,
      @NonNull FontRTextView textFour, @NonNull FontRTextView textFive,
      @NonNull FontRTextView textSix, @NonNull FontRTextView textSeven) {
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // getRoot is the rootView argument, not contentLayout.
    return rootLayout;
  }

}
