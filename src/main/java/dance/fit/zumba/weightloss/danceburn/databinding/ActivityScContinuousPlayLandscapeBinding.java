package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

/**
 * Views of the landscape continuous-play layout, rooted at an RConstraintLayout. Every field is
 * final and is set only by the constructor.
 */
public final class ActivityScContinuousPlayLandscapeBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCount;

  @NonNull
  public final RadiusImageView coverImage;

  @NonNull
  public final RelativeLayout layoutCountdown;

  @NonNull
  public final RLinearLayout layoutData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RRelativeLayout relativeContainer;

  @NonNull
  public final RecyclerView rlWorkout;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final FontRTextView typeText;

  @NonNull
  public final FontRTextView typeValueText;

  @NonNull
  public final FontRTextView typeValueTextNext;

  @NonNull
  public final FontRTextView typeValueTextPrev;

  /**
   * Five parameters share the type FontRTextView. Swapped arguments among them still compile but
   * bind the wrong text views, so keep this order matching the fields.
   */
  public ActivityScContinuousPlayLandscapeBinding(@NonNull RConstraintLayout rootView,
      @NonNull ConstraintLayout clCount, @NonNull RadiusImageView coverImage,
      @NonNull RelativeLayout layoutCountdown, @NonNull RLinearLayout layoutData,
      @NonNull ProgressBar progressBar, @NonNull RRelativeLayout relativeContainer,
      @NonNull RecyclerView rlWorkout, @NonNull FontRTextView tvTitle,
      @NonNull FontRTextView typeText, @NonNull FontRTextView typeValueText,
      @NonNull FontRTextView typeValueTextNext, @NonNull FontRTextView typeValueTextPrev) {
    this.rootView = rootView;
    this.clCount = clCount;
    this.coverImage = coverImage;
    this.layoutCountdown = layoutCountdown;
    this.layoutData = layoutData;
    this.progressBar = progressBar;
    this.relativeContainer = relativeContainer;
    this.rlWorkout = rlWorkout;
    this.tvTitle = tvTitle;
    this.typeText = typeText;
    this.typeValueText = typeValueText;
    this.typeValueTextNext = typeValueTextNext;
    this.typeValueTextPrev = typeValueTextPrev;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
