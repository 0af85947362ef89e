/*
 * Holds the views of a screen rooted in a LinearLayout: five RConstraintLayout containers, five
 * image views, a recycler view and four styled text views. All are stored once by the constructor,
 * and getRoot returns the linear layout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityProCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RConstraintLayout constraintLayoutOne;

  @NonNull
  public final RConstraintLayout constraintLayoutTwo;

  @NonNull
  public final RConstraintLayout constraintLayoutThree;

  @NonNull
  public final RConstraintLayout constraintLayoutFour;

  @NonNull
  public final RConstraintLayout constraintLayoutFive;

  /**
   * arrowImage1 to arrowImage4 and closeImage are filled from the constructor parameters
   * imageViewOne to imageViewFive, in that order.
   */
  @NonNull
  public final ImageView arrowImage1;

  @NonNull
  public final ImageView arrowImage2;

  @NonNull
  public final ImageView arrowImage3;

  @NonNull
  public final ImageView arrowImage4;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontRTextView fontTextViewOne;

  @NonNull
  public final FontRTextView fontTextViewTwo;

  @NonNull
  public final FontRTextView fontTextViewThree;

  @NonNull
  public final FontRTextView fontTextViewFour;

  /**
   * Arguments are matched by position. The five RConstraintLayouts and four FontRTextViews map
   * straight onto their numbered fields, while the image parameters are renamed as they are
   * stored. Swapping two arguments of the same type compiles but binds the wrong view.
   */
  public ActivityProCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RConstraintLayout constraintLayoutOne,
      @NonNull RConstraintLayout constraintLayoutTwo,
      @NonNull RConstraintLayout constraintLayoutThree,
      @NonNull RConstraintLayout constraintLayoutFour,
      @NonNull RConstraintLayout constraintLayoutFive, @NonNull ImageView imageViewOne,
      @NonNull ImageView imageViewTwo, @NonNull ImageView imageViewThree,
      @NonNull ImageView imageViewFour, @NonNull ImageView imageViewFive,
      @NonNull RecyclerView recyclerView, @NonNull FontRTextView fontTextViewOne,
      @NonNull FontRTextView fontTextViewTwo, @NonNull FontRTextView fontTextViewThree,
      @NonNull FontRTextView fontTextViewFour) {
    this.rootView = rootView;
    this.constraintLayoutOne = constraintLayoutOne;
    this.constraintLayoutTwo = constraintLayoutTwo;
    this.constraintLayoutThree = constraintLayoutThree;
    this.constraintLayoutFour = constraintLayoutFour;
    this.constraintLayoutFive = constraintLayoutFive;
    this.arrowImage1 = imageViewOne;
    this.arrowImage2 = imageViewTwo;
    this.arrowImage3 = imageViewThree;
    this.arrowImage4 = imageViewFour;
    // The fifth image parameter, imageViewFive, becomes closeImage rather than a fifth arrow
    // image.
    this.closeImage = imageViewFive;
    this.recyclerView = recyclerView;
    this.fontTextViewOne = fontTextViewOne;
    this.fontTextViewTwo = fontTextViewTwo;
    this.fontTextViewThree = fontTextViewThree;
    this.fontTextViewFour = fontTextViewFour;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
