package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

/**
 * Holds the views of one layout. Each field is set once in the constructor and is final, so it
 * cannot be swapped later.
 */
public final class ActivityObHappyPracticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  public ActivityObHappyPracticeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RConstraintLayout contentLayout, @NonNull ImageView imageView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
  }

  /**
   * The root is the ConstraintLayout passed first, not contentLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
