/*
 * Exposes final references to an option item's RConstraintLayout root, two image views and one
 * text label, all supplied once through the constructor.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ObMusicOptionItemBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout root;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final FontRTextView label;

  /**
   * Both image arguments have the type ImageView, so the compiler cannot catch them being swapped;
   * the first goes to firstIcon and the second to secondIcon.
   */
  public ObMusicOptionItemBinding(@NonNull RConstraintLayout root, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull FontRTextView label) {
    this.root = root;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
