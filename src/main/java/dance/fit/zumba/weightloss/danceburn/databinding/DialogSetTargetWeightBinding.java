/*
 * Holds the views of a target-weight dialog: a root RConstraintLayout, two RulerView2 rulers, and
 * bold, medium and plain text views in pairs plus a third FontRTextView. All references are final
 * and set once by the constructor, so callers read them without lookups.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.maintab.view.RulerView2;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogSetTargetWeightBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RulerView2 firstRulerView;

  @NonNull
  public final RulerView2 secondRulerView;

  @NonNull
  public final CustomGothamBoldTextView firstBoldTextView;

  @NonNull
  public final CustomGothamMediumTextView firstMediumTextView;

  @NonNull
  public final FontRTextView firstTextView;

  @NonNull
  public final CustomGothamBoldTextView secondBoldTextView;

  @NonNull
  public final CustomGothamMediumTextView secondMediumTextView;

  @NonNull
  public final FontRTextView secondTextView;

  @NonNull
  public final FontRTextView thirdTextView;

  /**
   * Several parameters share a type: two rulers, two bold, two medium and three FontRTextView. The
   * compiler cannot catch a swapped argument, and each value lands in its field strictly by
   * position.
   */
  public DialogSetTargetWeightBinding(@NonNull RConstraintLayout rootView,
      @NonNull RulerView2 firstRulerView, @NonNull RulerView2 secondRulerView,
      @NonNull CustomGothamBoldTextView firstBoldTextView,
      @NonNull CustomGothamMediumTextView firstMediumTextView,
      @NonNull FontRTextView firstTextView, @NonNull CustomGothamBoldTextView secondBoldTextView,
      @NonNull CustomGothamMediumTextView secondMediumTextView,
      @NonNull FontRTextView secondTextView, @NonNull FontRTextView thirdTextView) {
    this.rootView = rootView;
    this.firstRulerView = firstRulerView;
    this.secondRulerView = secondRulerView;
    this.firstBoldTextView = firstBoldTextView;
    this.firstMediumTextView = firstMediumTextView;
    this.firstTextView = firstTextView;
    this.secondBoldTextView = secondBoldTextView;
    this.secondMediumTextView = secondMediumTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root RConstraintLayout given to the constructor, typed as View for ViewBinding.
    return rootView;
  }
}
