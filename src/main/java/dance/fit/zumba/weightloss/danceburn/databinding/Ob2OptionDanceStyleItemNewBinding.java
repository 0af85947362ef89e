/*
 * Holds another dance style option row: an icon and two rounded labels inside a rounded
 * ConstraintLayout that getRoot returns.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class Ob2OptionDanceStyleItemNewBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FontRTextView subTitle;

  @NonNull
  public final FontRTextView titleText;

  /**
   * Positional mapping: nameText is stored as subTitle and descriptionText as titleText, so the
   * names of the arguments and fields cross over.
   */
  public Ob2OptionDanceStyleItemNewBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull FontRTextView nameText,
      @NonNull FontRTextView descriptionText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.subTitle = nameText;
    this.titleText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
