/*
 * Groups a ConstraintLayout root, two StatsTotalLayoutBinding instances, a share text view and a
 * screenshot view into final fields that the constructor sets once; getRoot returns the root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class FragmentStatsTotalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StatsTotalLayoutBinding layoutShareStats;

  @NonNull
  public final StatsTotalLayoutBinding layoutStats;

  @NonNull
  public final FontRTextView ivShare;

  @NonNull
  public final ScreenshotView screenView;

  public FragmentStatsTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatsTotalLayoutBinding firstStatsLayout,
      @NonNull StatsTotalLayoutBinding secondStatsLayout, @NonNull FontRTextView ivShare,
      @NonNull ScreenshotView screenshotView) {
    this.rootView = rootView;
    // Parameter order decides the roles: firstStatsLayout is kept as layoutShareStats and
    // secondStatsLayout as layoutStats. The two share a type, so a swap still compiles.
    this.layoutShareStats = firstStatsLayout;
    this.layoutStats = secondStatsLayout;
    this.ivShare = ivShare;
    this.screenView = screenshotView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
