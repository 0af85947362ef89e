/*
 * Holds an RConstraintLayout root and nine child views, namely a progress bar, two images, an
 * inner RConstraintLayout, three text views and two RView dividers, filled only through the
 * constructor.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

public final class ChallengeItemChildBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadiusImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RConstraintLayout contentLayout;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final FontRTextView subtitleText;

  @NonNull
  public final FontRTextView timeText;

  @NonNull
  public final RView topDivider;

  @NonNull
  public final RView bottomDivider;

  /**
   * Parameter names do not match the fields: rlWorkigv becomes coverImage, rlWorkImg iconImage,
   * rlWorkLlContainer contentLayout, rlWorkTvContent titleText, rlWorkTvTitle subtitleText,
   * rlWorkTvType timeText, topverticalLine topDivider and topviewWoopvertical bottomDivider.
   * Assignment is purely positional, so rlWorkTvTitle lands in subtitleText, not titleText.
   */
  public ChallengeItemChildBinding(@NonNull RConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RadiusImageView rlWorkigv,
      @NonNull ImageView rlWorkImg, @NonNull RConstraintLayout rlWorkLlContainer,
      @NonNull FontRTextView rlWorkTvContent, @NonNull FontRTextView rlWorkTvTitle,
      @NonNull FontRTextView rlWorkTvType, @NonNull RView topverticalLine,
      @NonNull RView topviewWoopvertical) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.coverImage = rlWorkigv;
    this.iconImage = rlWorkImg;
    this.contentLayout = rlWorkLlContainer;
    this.titleText = rlWorkTvContent;
    this.subtitleText = rlWorkTvTitle;
    this.timeText = rlWorkTvType;
    this.topDivider = topverticalLine;
    this.bottomDivider = topviewWoopvertical;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
