/*
 * Holds the views of one day item, a label, an icon image and an RView indicator, under an
 * RConstraintLayout root. Instances come only from the constructor, and getRoot returns the root
 * layout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ObOptionDigDayItemBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final FontRTextView dayText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RView indicatorView;

  /**
   * Arguments arrive as icon, day text, then indicator, unlike the field order, so callers must
   * follow the parameter list.
   */
  public ObOptionDigDayItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull FontRTextView dayText,
      @NonNull RView indicatorView) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.iconImage = iconImage;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
