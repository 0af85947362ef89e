/*
 * Holds a welcome fragment's outer ConstraintLayout, an inner ConstraintLayout and a subtitle text
 * view; getRoot returns the outer one.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class ReObFragmentWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the contentLayout argument, while rootView takes the first argument; both have the
   * same type, so the compiler cannot tell them apart.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CustomGothamMediumTextView tvSubTitle;

  public ReObFragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CustomGothamMediumTextView welcomeText) {
    this.rootView = rootView;
    this.clRoot = contentLayout;
    this.tvSubTitle = welcomeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
