/*
 * Holds the views of a dialog layout that pairs two SCWheelView pickers with several text views
 * under an RConstraintLayout root. Every reference is final and assigned once in the constructor,
 * and getRoot returns that root as a View. The binding adds no behavior of its own: reading or
 * changing what the wheels show is left to whoever holds the fields.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamUltraTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.pickerview.lib.SCWheelView;

public final class DialogSelectedWeightBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final CustomGothamUltraTextView ultraTextView;

  @NonNull
  public final CustomGothamBoldTextView boldTextView;

  @NonNull
  public final FontRTextView firstTextView;

  @NonNull
  public final FontRTextView secondTextView;

  @NonNull
  public final SCWheelView firstWheelView;

  @NonNull
  public final SCWheelView secondWheelView;

  @NonNull
  public final FontRTextView thirdTextView;

  /**
   * Three FontRTextView and two SCWheelView parameters share types, so the compiler cannot catch a
   * swap; order alone maps them to the first, second and third fields.
   */
  public DialogSelectedWeightBinding(@NonNull RConstraintLayout rootView,
      @NonNull CustomGothamUltraTextView ultraTextView,
      @NonNull CustomGothamBoldTextView boldTextView, @NonNull FontRTextView firstTextView,
      @NonNull FontRTextView secondTextView, @NonNull SCWheelView firstWheelView,
      @NonNull SCWheelView secondWheelView, @NonNull FontRTextView thirdTextView) {
    this.rootView = rootView;
    this.ultraTextView = ultraTextView;
    this.boldTextView = boldTextView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.firstWheelView = firstWheelView;
    this.secondWheelView = secondWheelView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
