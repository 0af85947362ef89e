package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

/**
 * Holds only the RConstraintLayout root and one icon. It has no text fields.
 */
public final class DialogEmailGuideNew3Binding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  public DialogEmailGuideNew3Binding(@NonNull RConstraintLayout rootLayout,
      @NonNull ImageView iconImage) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
  }

  /**
   * Returns the RConstraintLayout itself.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
