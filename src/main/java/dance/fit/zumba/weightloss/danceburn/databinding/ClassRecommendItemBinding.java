/*
 * Holds a ConstraintLayout root with a cover image, an inner ConstraintLayout, a FontRTextView
 * subtitle and a CustomGothamBoldTextView title, all set by the constructor.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

public final class ClassRecommendItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView coverImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FontRTextView subtitleText;

  @NonNull
  public final CustomGothamBoldTextView titleText;

  /**
   * itemLayout is stored as contentLayout; the rest keep their names. Root and itemLayout are both
   * ConstraintLayouts, so swapping them would compile but make getRoot return the inner layout.
   */
  public ClassRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView coverImage, @NonNull ConstraintLayout itemLayout,
      @NonNull FontRTextView subtitleText, @NonNull CustomGothamBoldTextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.contentLayout = itemLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
