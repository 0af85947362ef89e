/*
 * Wraps one age option: a single rounded text view inside a ConstraintLayout that getRoot returns.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class Ob2OptionAgeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView titleText;

  /**
   * The labelText argument is stored as titleText, and no other child view is kept.
   */
  public Ob2OptionAgeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontRTextView labelText) {
    this.rootView = rootView;
    this.titleText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
