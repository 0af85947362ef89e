/*
 * Keeps a style option item's image, title text and an RView under an RConstraintLayout root, all
 * reached through final fields; getRoot returns the root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ReObOptionStyleItem2Binding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final RView rView;

  /**
   * In parameter order, v2 is stored in rView, iconImage in ivStyle and nameText in tvTitle.
   */
  public ReObOptionStyleItem2Binding(@NonNull RConstraintLayout rootView,
      @NonNull RView v2, @NonNull ImageView iconImage, @NonNull FontRTextView nameText) {
    this.rootView = rootView;
    this.ivStyle = iconImage;
    this.tvTitle = nameText;
    this.rView = v2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
