/*
 * Keeps references to the level-select screen's back image, level RecyclerView and nested
 * play-button binding under a ConstraintLayout root. The constructor is its only way to be built,
 * and getRoot returns that root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class QuickstartLevelSelectActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LayoutPlayButtonBinding playButton;

  @NonNull
  public final RecyclerView rvLevel;

  /**
   * The recyclerView parameter, second in order, is stored in rvLevel, while playButton comes last
   * even though its field is declared earlier.
   */
  public QuickstartLevelSelectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull RecyclerView recyclerView,
      @NonNull LayoutPlayButtonBinding playButton) {
    this.rootView = rootView;
    this.ivBack = backImage;
    this.playButton = playButton;
    this.rvLevel = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
