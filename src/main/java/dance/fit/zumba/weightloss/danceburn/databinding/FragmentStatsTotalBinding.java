package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Wraps two nested StatsTotalLayoutBinding sections under a ConstraintLayout root, where the month
 * binding uses a NestedScrollView root.
 */
public final class FragmentStatsTotalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StatsTotalLayoutBinding firstStatsLayout;

  @NonNull
  public final StatsTotalLayoutBinding secondStatsLayout;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final ScreenshotView screenshotView;

  /**
   * Both nested bindings share a type, so passing them in reverse order still compiles.
   */
  public FragmentStatsTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatsTotalLayoutBinding firstStatsLayout,
      @NonNull StatsTotalLayoutBinding secondStatsLayout, @NonNull FontRTextView titleText,
      @NonNull ScreenshotView screenshotView) {
    this.rootView = rootView;
    this.firstStatsLayout = firstStatsLayout;
    this.secondStatsLayout = secondStatsLayout;
    this.titleText = titleText;
    this.screenshotView = screenshotView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
