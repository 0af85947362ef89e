package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityForcedPurchase4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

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

  /**
   * Unlike the other purchase bindings, titleText comes second, before contentLayout. rootView and
   * contentLayout are both ConstraintLayout, and textOne to textSix are six FontRTextViews in a
   * row, so a misordered call still compiles.
   */
  public ActivityForcedPurchase4Binding(@NonNull ConstraintLayout rootView,
      @NonNull FontRTextView titleText, @NonNull ConstraintLayout contentLayout,
      @NonNull RelativeLayout footerLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull FontRTextView textOne,
      @NonNull FontRTextView textTwo, @NonNull FontRTextView textThree,
      @NonNull FontRTextView textFour, @NonNull FontRTextView textFive,
      @NonNull FontRTextView textSix) {
    this.rootLayout = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // getRoot returns rootView, never contentLayout or footerLayout.
    return rootLayout;
  }

}
