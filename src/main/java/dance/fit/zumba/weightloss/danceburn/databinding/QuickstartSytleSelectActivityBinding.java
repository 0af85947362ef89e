/*
 * Keeps references to the style-select screen's back image, style RecyclerView and nested
 * play-button binding, with getRoot returning the ConstraintLayout root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class QuickstartSytleSelectActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LayoutPlayButtonBinding playButton;

  @NonNull
  public final RecyclerView styleList;

  /**
   * Arguments come as root, back image, recycler view, then play button; recyclerView is stored in
   * styleList, which differs from the field declaration order.
   */
  public QuickstartSytleSelectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull RecyclerView recyclerView,
      @NonNull LayoutPlayButtonBinding playButton) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.playButton = playButton;
    this.styleList = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
