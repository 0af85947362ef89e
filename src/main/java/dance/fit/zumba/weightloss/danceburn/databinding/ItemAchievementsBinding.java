package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

/**
 * Row binding for one achievement, with all views fixed at construction.
 */
public final class ItemAchievementsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CustomGothamMediumTextView subtitleText;

  @NonNull
  public final CustomGothamBlackTextView valueText;

  @NonNull
  public final CustomGothamMediumTextView titleText;

  /**
   * titleText and subtitleText share a type and come in this order. Swapping them compiles but
   * binds the wrong text views; valueText has its own type.
   */
  public ItemAchievementsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull CustomGothamMediumTextView titleText,
      @NonNull CustomGothamMediumTextView subtitleText,
      @NonNull CustomGothamBlackTextView valueText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
