/*
 * Holds a ConstraintLayout root, an ImageView and a RecyclerView as final fields assigned once.
 * getRoot returns the root for the ViewBinding interface.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityJustStretchAfterPracticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the RecyclerView widget itself is held here; any adapter or layout manager has to be
   * attached by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityJustStretchAfterPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivClose = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
