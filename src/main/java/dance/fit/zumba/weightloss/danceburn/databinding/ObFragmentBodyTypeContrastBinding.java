/*
 * Collects a fragment's views in final fields: the root ConstraintLayout returned by getRoot, an
 * ObBottomButtonView, an inner ConstraintLayout, two ImageViews and a medium-weight title text
 * view. Only the constructor fills these fields, and no inflate or bind is declared here, so the
 * caller must resolve each view first.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.ob.view.ObBottomButtonView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class ObFragmentBodyTypeContrastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ObBottomButtonView bottomButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final CustomGothamMediumTextView titleText;

  /**
   * Arguments are stored in the order given, and firstImage and secondImage share one type, so
   * passing them in swapped positions would swap the two images without any error.
   */
  public ObFragmentBodyTypeContrastBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ObBottomButtonView bottomButton, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull CustomGothamMediumTextView titleText) {
    this.rootLayout = rootLayout;
    this.bottomButton = bottomButton;
    this.contentLayout = contentLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
