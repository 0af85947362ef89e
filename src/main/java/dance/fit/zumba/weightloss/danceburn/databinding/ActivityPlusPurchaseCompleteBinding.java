/*
 * Holds the views of a purchase completion screen whose root is a NestedScrollView: four image
 * views, an email edit text and six styled text views. All are stored once by the constructor, and
 * getRoot returns the scroll view.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityPlusPurchaseCompleteBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView imageViewOne;

  /**
   * The only field marked Nullable. Unlike the other image views it may be absent, so callers must
   * check it for null before using it.
   */
  @Nullable
  public final ImageView imageViewTwo;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final ImageView imageViewFour;

  @NonNull
  public final FontEditText etEmail;

  @NonNull
  public final FontRTextView fontTextViewOne;

  @NonNull
  public final FontRTextView fontTextViewTwo;

  @NonNull
  public final FontRTextView fontTextViewThree;

  @NonNull
  public final FontRTextView fontTextViewFour;

  @NonNull
  public final FontRTextView fontTextViewFive;

  @NonNull
  public final FontRTextView fontTextViewSix;

  /**
   * Arguments are matched by position. With six FontRTextView parameters in a row, the order alone
   * decides which numbered field each one fills.
   */
  public ActivityPlusPurchaseCompleteBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageViewOne, @Nullable ImageView imageViewTwo,
      @NonNull ImageView imageViewThree, @NonNull ImageView imageViewFour,
      @NonNull FontEditText editText, @NonNull FontRTextView fontTextViewOne,
      @NonNull FontRTextView fontTextViewTwo, @NonNull FontRTextView fontTextViewThree,
      @NonNull FontRTextView fontTextViewFour, @NonNull FontRTextView fontTextViewFive,
      @NonNull FontRTextView fontTextViewSix) {
    this.rootView = rootView;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThree = imageViewThree;
    this.imageViewFour = imageViewFour;
    // The parameter editText is stored under the name etEmail.
    this.etEmail = editText;
    this.fontTextViewOne = fontTextViewOne;
    this.fontTextViewTwo = fontTextViewTwo;
    this.fontTextViewThree = fontTextViewThree;
    this.fontTextViewFour = fontTextViewFour;
    this.fontTextViewFive = fontTextViewFive;
    this.fontTextViewSix = fontTextViewSix;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
