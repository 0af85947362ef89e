/*
 * Holds the views of a body item row: an RLinearLayout root, an inner RConstraintLayout, a
 * RadiusImageView and a FontRTextView title. There is no inflate or bind here; callers construct
 * it with views they already hold.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

public final class ItemBodyChildBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RConstraintLayout itemLayout;

  @NonNull
  public final RadiusImageView ivIcon;

  @NonNull
  public final FontRTextView tvTitle;

  public ItemBodyChildBinding(@NonNull RLinearLayout rootView,
      @NonNull RadiusImageView photoImage, @NonNull RConstraintLayout contentLayout,
      @NonNull FontRTextView nameText) {
    this.rootView = rootView;
    // contentLayout is stored as itemLayout, photoImage as ivIcon and nameText as tvTitle.
    this.itemLayout = contentLayout;
    this.ivIcon = photoImage;
    this.tvTitle = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
