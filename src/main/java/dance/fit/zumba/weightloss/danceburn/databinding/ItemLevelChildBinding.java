package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Holds a level option row: an RLinearLayout root wrapping an RConstraintLayout content area with
 * an ImageView and a FontRTextView. The caller supplies the views; getRoot returns the root.
 */
public final class ItemLevelChildBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FontRTextView tvSubTitle;

  @NonNull
  public final RConstraintLayout rclContent;

  public ItemLevelChildBinding(@NonNull RLinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull RConstraintLayout contentLayout, @NonNull FontRTextView nameText) {
    this.rootView = rootView;
    this.ivIcon = iconImage;
    // nameText is stored as tvSubTitle and contentLayout as rclContent.
    this.tvSubTitle = nameText;
    this.rclContent = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
