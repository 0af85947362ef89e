/*
 * Gives typed, fixed references to every view of a layout with an RConstraintLayout root,
 * including a nested binding for a separate finish layout. The constructor takes fourteen
 * arguments in one pass and stores each in a final field. getRoot returns only the outer root, so
 * the nested layout's views are reached through finishLayoutBinding rather than through this
 * class's own fields. Nothing changes after construction.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

public final class ProgramItemChildLayoutBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RView firstView;

  /**
   * Holds another binding object rather than a View, so the included layout's views sit one level
   * deeper and its own root is reached through that binding.
   */
  @NonNull
  public final ProgramItemChildFinishLayoutBinding finishLayoutBinding;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final RadiusImageView radiusImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final RConstraintLayout contentLayout;

  @NonNull
  public final FontRTextView firstTextView;

  @NonNull
  public final FontRTextView secondTextView;

  @NonNull
  public final FontRTextView thirdTextView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FontRTextView fourthTextView;

  @NonNull
  public final RView secondView;

  @NonNull
  public final RView thirdView;

  /**
   * Four FontRTextViews, three RViews, two RConstraintLayouts and two ImageViews appear among the
   * parameters. Same-typed arguments are told apart only by position, so reordering them at a call
   * site rebinds fields without any compile error.
   */
  public ProgramItemChildLayoutBinding(@NonNull RConstraintLayout rootView,
      @NonNull RView firstView, @NonNull ProgramItemChildFinishLayoutBinding finishLayoutBinding,
      @NonNull ImageView firstImageView, @NonNull RadiusImageView radiusImageView,
      @NonNull ImageView secondImageView, @NonNull RConstraintLayout contentLayout,
      @NonNull FontRTextView firstTextView, @NonNull FontRTextView secondTextView,
      @NonNull FontRTextView thirdTextView, @NonNull ConstraintLayout constraintLayout,
      @NonNull FontRTextView fourthTextView, @NonNull RView secondView, @NonNull RView thirdView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.finishLayoutBinding = finishLayoutBinding;
    this.firstImageView = firstImageView;
    this.radiusImageView = radiusImageView;
    this.secondImageView = secondImageView;
    this.contentLayout = contentLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.constraintLayout = constraintLayout;
    this.fourthTextView = fourthTextView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
