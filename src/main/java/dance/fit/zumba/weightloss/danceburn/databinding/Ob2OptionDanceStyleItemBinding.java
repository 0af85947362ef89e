/*
 * Holds one dance style option under an outer rounded ConstraintLayout. It keeps an inner rounded
 * container with a rounded style image, an icon and a label, framed by top and bottom RView
 * dividers. Fields are final and named like the constructor parameters, so each argument fills the
 * field of the same name.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class Ob2OptionDanceStyleItemBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout contentLayout;

  @NonNull
  public final RImageView styleImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FontRTextView labelText;

  @NonNull
  public final RView topDividerView;

  @NonNull
  public final RView bottomDividerView;

  /**
   * rootView and contentLayout have the same type, so passing them in swapped order would still
   * compile, and getRoot would then return the inner container.
   */
  public Ob2OptionDanceStyleItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout contentLayout, @NonNull RImageView styleImage,
      @NonNull ImageView iconImage, @NonNull FontRTextView labelText,
      @NonNull RView topDividerView, @NonNull RView bottomDividerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.styleImage = styleImage;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.topDividerView = topDividerView;
    this.bottomDividerView = bottomDividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
