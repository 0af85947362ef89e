/*
 * Holds an RLinearLayout root with two images, three text views and two RView dividers, all passed
 * to the constructor.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

public final class ChallengeItemChildLayoutBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RadiusImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FontRTextView subtitleText;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final FontRTextView timeText;

  @NonNull
  public final RView bottomDivider;

  @NonNull
  public final RView topDivider;

  /**
   * Assigned by position: coverImg to coverImage, ivNumber to iconImage, tvCalories to
   * subtitleText, tvCategory to titleText, tvTime to timeText, viewLeft to bottomDivider and
   * viewRight to topDivider. The three text views and the two dividers share types, so argument
   * order alone keeps them apart.
   */
  public ChallengeItemChildLayoutBinding(@NonNull RLinearLayout rootView,
      @NonNull RadiusImageView coverImg, @NonNull ImageView ivNumber,
      @NonNull FontRTextView tvCalories, @NonNull FontRTextView tvCategory,
      @NonNull FontRTextView tvTime, @NonNull RView viewLeft, @NonNull RView viewRight) {
    this.rootView = rootView;
    this.coverImage = coverImg;
    this.iconImage = ivNumber;
    this.subtitleText = tvCalories;
    this.titleText = tvCategory;
    this.timeText = tvTime;
    this.bottomDivider = viewLeft;
    this.topDivider = viewRight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
