/*
 * Holds direct, final references to the views of one practice-encourage layout so callers reach
 * each view without lookups. It has no inflate or bind factory; whoever builds it passes every
 * view to the constructor, and getRoot hands back the outermost ConstraintLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityPracticeEncourageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomGothamBlackTextView countText;

  @NonNull
  public final FontRTextView descriptionText;

  /**
   * A nested binding rather than a plain view, so the play button's own children are reached
   * through the fields of playButton.
   */
  @NonNull
  public final LayoutPlayButton2Binding playButton;

  @NonNull
  public final CircularSeekBar seekBar;

  @NonNull
  public final CustomGothamMediumTextView subtitleText;

  @NonNull
  public final CustomGothamMediumTextView timeText;

  @NonNull
  public final CustomGothamMediumTextView titleText;

  /**
   * Parameter order differs from field order, so match arguments by name; three parameters share
   * the CustomGothamMediumTextView type, and swapping them would still compile.
   */
  public ActivityPracticeEncourageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPlayButton2Binding playButton, @NonNull CircularSeekBar seekBar,
      @NonNull CustomGothamMediumTextView subtitleText, @NonNull FontRTextView descriptionText,
      @NonNull CustomGothamMediumTextView timeText,
      @NonNull CustomGothamMediumTextView titleText,
      @NonNull CustomGothamBlackTextView countText) {
    this.rootView = rootView;
    this.countText = countText;
    this.descriptionText = descriptionText;
    this.playButton = playButton;
    this.seekBar = seekBar;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
