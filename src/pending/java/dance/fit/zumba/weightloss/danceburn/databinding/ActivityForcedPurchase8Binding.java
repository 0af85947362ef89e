/*
 * Gathers the views of one screen into final fields that are set once by the constructor and never
 * reassigned. Both the root and bottomLayout are RConstraintLayout, while contentLayout is a plain
 * ConstraintLayout. A CountDownView, two images, two RViews and seven FontRTextView fields make up
 * the rest. getRoot exposes the root through the ViewBinding interface as a plain View.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.onboarding.view.CountDownView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityForcedPurchase8Binding implements ViewBinding {
  /**
   * Same class as bottomLayout, so a caller must pick by field name rather than by type. getRoot
   * returns this one.
   */
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RConstraintLayout bottomLayout;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final FontRTextView textFirst;

  @NonNull
  public final FontRTextView textSecond;

  @NonNull
  public final RView viewFirst;

  @NonNull
  public final RView viewSecond;

  @NonNull
  public final FontRTextView textThird;

  @NonNull
  public final FontRTextView textFourth;

  @NonNull
  public final FontRTextView textFifth;

  @NonNull
  public final FontRTextView textSixth;

  @NonNull
  public final FontRTextView textSeventh;

  public ActivityForcedPurchase8Binding(@NonNull RConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RConstraintLayout bottomLayout,
      @NonNull CountDownView countDownView, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull FontRTextView textFirst,
      @NonNull FontRTextView textSecond, @NonNull RView viewFirst, @NonNull RView viewSecond,
      @NonNull FontRTextView textThird, @NonNull FontRTextView textFourth,
      @NonNull FontRTextView textFifth, @NonNull FontRTextView textSixth,
      @NonNull FontRTextView textSeventh) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.countDownView = countDownView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
  }

  /**
   * Returns rootView widened to View. A caller needing RConstraintLayout methods should read the
   * field instead of casting this result.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
