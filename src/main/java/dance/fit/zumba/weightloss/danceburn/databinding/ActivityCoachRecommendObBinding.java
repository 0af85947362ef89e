/*
 * Holds twelve views of a RelativeLayout-rooted screen, including four ProgressBars and three
 * RView widgets. All of them are passed to the constructor and exposed as final fields, and
 * getRoot returns the RelativeLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RView;

public final class ActivityCoachRecommendObBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView coachImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBarOne;

  @NonNull
  public final ProgressBar progressBarTwo;

  @NonNull
  public final ProgressBar progressBarThree;

  @NonNull
  public final ProgressBar progressBarFour;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RView roundViewOne;

  @NonNull
  public final RView roundViewTwo;

  @NonNull
  public final RView roundViewThree;

  /**
   * The ProgressBars and RViews arrive as runs of the same type, so argument order alone decides
   * which view becomes One, Two, Three or Four. A caller that reorders them gets no compile error.
   */
  public ActivityCoachRecommendObBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coachImage, @NonNull LinearLayout contentLayout,
      @NonNull ProgressBar progressBarOne, @NonNull ProgressBar progressBarTwo,
      @NonNull ProgressBar progressBarThree, @NonNull ProgressBar progressBarFour,
      @NonNull RelativeLayout footerLayout, @NonNull ImageView closeImage,
      @NonNull RView roundViewOne, @NonNull RView roundViewTwo, @NonNull RView roundViewThree) {
    this.rootLayout = rootView;
    this.coachImage = coachImage;
    this.contentLayout = contentLayout;
    this.progressBarOne = progressBarOne;
    this.progressBarTwo = progressBarTwo;
    this.progressBarThree = progressBarThree;
    this.progressBarFour = progressBarFour;
    this.footerLayout = footerLayout;
    this.closeImage = closeImage;
    this.roundViewOne = roundViewOne;
    this.roundViewTwo = roundViewTwo;
    this.roundViewThree = roundViewThree;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
