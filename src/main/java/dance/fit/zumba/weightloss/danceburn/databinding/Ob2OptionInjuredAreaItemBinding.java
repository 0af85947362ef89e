/*
 * Wraps one injured area option: a single rounded label inside a rounded ConstraintLayout returned
 * by getRoot.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class Ob2OptionInjuredAreaItemBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final FontRTextView titleText;

  /**
   * The labelText argument is stored as titleText, and no other child view is kept.
   */
  public Ob2OptionInjuredAreaItemBinding(@NonNull RConstraintLayout rootView,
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
