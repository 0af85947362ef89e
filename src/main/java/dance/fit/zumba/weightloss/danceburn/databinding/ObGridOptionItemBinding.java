/*
 * Holds one grid option cell's views as final fields: a media image, a check image and a label,
 * under an RConstraintLayout root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ObGridOptionItemBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final FontRTextView labelText;

  /**
   * The mediaImage argument is stored as ivLeft. The two ImageView arguments are adjacent, so
   * swapping mediaImage and checkImage would put the check image in ivLeft.
   */
  public ObGridOptionItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView mediaImage, @NonNull ImageView checkImage,
      @NonNull FontRTextView labelText, @NonNull View maskView) {
    this.rootView = rootView;
    this.ivLeft = mediaImage;
    this.checkImage = checkImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
