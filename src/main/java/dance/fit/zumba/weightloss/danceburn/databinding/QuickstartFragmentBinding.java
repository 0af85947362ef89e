/*
 * Holds final references to the quick-start fragment's views under a ConstraintLayout root,
 * including a nested LayoutPlayButtonBinding. Instances come only from the constructor, and
 * getRoot returns the root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RRelativeLayout;

import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class QuickstartFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * rlLevel and rlStyle share the RRelativeLayout type, so the compiler cannot catch them being
   * swapped.
   */
  @NonNull
  public final RRelativeLayout rlLevel;

  @NonNull
  public final LayoutPlayButtonBinding playButton;

  @NonNull
  public final CircularSeekBar seekBar;

  @NonNull
  public final FontRTextView tvLevel;

  @NonNull
  public final CustomGothamMediumTextView tvMinutes;

  @NonNull
  public final FontRTextView tvStyle;

  @NonNull
  public final RRelativeLayout rlStyle;

  /**
   * Parameter names do not match the fields: backgroundImage fills ivBack, bottomLayout fills
   * rlLevel, topLayout fills rlStyle, skipText fills tvLevel, subtitleText fills tvMinutes and
   * titleText fills tvStyle, so follow the assignments when passing arguments.
   */
  public QuickstartFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull RRelativeLayout bottomLayout,
      @NonNull RRelativeLayout topLayout, @NonNull CircularSeekBar seekBar,
      @NonNull FontRTextView skipText, @NonNull CustomGothamMediumTextView subtitleText,
      @NonNull LayoutPlayButtonBinding playButton, @NonNull FontRTextView titleText) {
    this.rootView = rootView;
    this.ivBack = backgroundImage;
    this.rlLevel = bottomLayout;
    this.playButton = playButton;
    this.seekBar = seekBar;
    this.tvLevel = skipText;
    this.tvMinutes = subtitleText;
    this.tvStyle = titleText;
    this.rlStyle = topLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
