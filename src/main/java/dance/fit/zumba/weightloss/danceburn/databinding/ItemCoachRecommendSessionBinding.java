package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

/**
 * Holds a recommended-session item under a ConstraintLayout root: an inner content layout, a cover
 * RadiusImageView and seven text views of three classes. Callers pass views they have already
 * found; the class only stores them and returns the root from getRoot.
 */
public final class ItemCoachRecommendSessionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomGothamMediumTextView countText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RadiusImageView coverImage;

  @NonNull
  public final CustomGothamMediumTextView durationText;

  @NonNull
  public final CustomGothamMediumTextView levelText;

  @NonNull
  public final CustomGothamBoldTextView nameText;

  @NonNull
  public final FontRTextView timeText;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final FontRTextView subtitleText;

  /**
   * Several parameters share a type, such as the three FontRTextViews and the three
   * CustomGothamMediumTextViews, so swapping two positional arguments compiles but binds the wrong
   * view. Each field takes the argument of the same name, in a different order than they are
   * declared.
   */
  public ItemCoachRecommendSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RadiusImageView coverImage,
      @NonNull FontRTextView titleText, @NonNull FontRTextView subtitleText,
      @NonNull FontRTextView timeText, @NonNull CustomGothamMediumTextView countText,
      @NonNull CustomGothamMediumTextView levelText,
      @NonNull CustomGothamMediumTextView durationText,
      @NonNull CustomGothamBoldTextView nameText) {
    this.rootView = rootView;
    this.countText = countText;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.durationText = durationText;
    this.levelText = levelText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
