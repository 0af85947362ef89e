/*
 * Holds one body goal option, an icon and a label inside a rounded ConstraintLayout, so an adapter
 * can set both without searching the view tree.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class Ob2OptionBodyGoalItemBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FontRTextView titleText;

  /**
   * labelText is kept as titleText, while the icon keeps its own name.
   */
  public Ob2OptionBodyGoalItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull FontRTextView labelText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
