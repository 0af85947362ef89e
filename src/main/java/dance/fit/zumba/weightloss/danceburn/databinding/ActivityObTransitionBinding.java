package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamUltraTextView;

/**
 * Binding whose only referenced child is titleText. Both fields are final and fixed at
 * construction.
 */
public final class ActivityObTransitionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final CustomGothamUltraTextView titleText;

  public ActivityObTransitionBinding(@NonNull FrameLayout rootLayout,
      @NonNull CustomGothamUltraTextView titleText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  /**
   * The root is the FrameLayout itself.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
