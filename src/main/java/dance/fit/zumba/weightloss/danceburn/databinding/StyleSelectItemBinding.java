/*
 * Holds a style-select item's icon, name text and inner RConstraintLayout under an
 * RConstraintLayout root; getRoot returns the root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class StyleSelectItemBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FontRTextView nameText;

  /**
   * iconImage comes before contentLayout in the parameter list, the reverse of field order;
   * contentLayout and rootView share a type, so swapping them still compiles.
   */
  public StyleSelectItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull RConstraintLayout contentLayout,
      @NonNull FontRTextView nameText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
