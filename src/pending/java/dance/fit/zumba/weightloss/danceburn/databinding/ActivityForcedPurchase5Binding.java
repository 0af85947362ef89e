package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.onboarding.view.CountDownView2;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Holds the views of this purchase screen, including a CountDownView2. Fields are only assigned,
 * with no lookup or null check.
 */
public final class ActivityForcedPurchase5Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CountDownView2 countDownView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final FontRTextView textOne;

  @NonNull
  public final FontRTextView textTwo;

  @NonNull
  public final FontRTextView textThree;

  @NonNull
  public final FontRTextView textFour;

  @NonNull
  public final CustomGothamBlackTextView blackText;

  @NonNull
  public final FontRTextView textFive;

  @NonNull
  public final FontRTextView textSix;

  @NonNull
  public final FontRTextView textSeven;

  @NonNull
  public final FontRTextView textEight;

  @NonNull
  public final CustomGothamBoldTextView boldText;

  /**
   * Argument order is not grouped by type: blackText sits between textFour and textFive, and
   * boldText comes last. Callers must follow this exact order, since same-typed swaps such as
   * firstLayout with secondLayout compile without error.
   */
  public ActivityForcedPurchase5Binding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownView2 countDownView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull RelativeLayout firstLayout, @NonNull RelativeLayout secondLayout,
      @NonNull FontRTextView textOne, @NonNull FontRTextView textTwo,
      @NonNull FontRTextView textThree, @NonNull FontRTextView textFour,
      @NonNull CustomGothamBlackTextView blackText, @NonNull FontRTextView textFive,
      @NonNull FontRTextView textSix, @NonNull FontRTextView textSeven,
      @NonNull FontRTextView textEight, @NonNull CustomGothamBoldTextView boldText) {
    this.rootLayout = rootView;
    this.countDownView = countDownView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.blackText = blackText;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.boldText = boldText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
