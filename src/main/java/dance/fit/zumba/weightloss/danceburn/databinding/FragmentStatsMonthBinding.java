/*
 * Bundles a NestedScrollView root with two nested StatsMonthLayoutBinding instances, two image
 * views, a share text view and a screenshot view. All of them are supplied through the constructor
 * and fixed afterwards, and getRoot hands back the scroll view.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class FragmentStatsMonthBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final StatsMonthLayoutBinding layoutShareStats;

  @NonNull
  public final StatsMonthLayoutBinding layoutStats;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final FontRTextView ivShare;

  @NonNull
  public final ScreenshotView screenView;

  /**
   * firstStatsLayout and secondStatsLayout share a type, as do ivNext and ivPreview, so
   * swapped arguments compile unnoticed.
   */
  public FragmentStatsMonthBinding(@NonNull NestedScrollView rootView,
      @NonNull StatsMonthLayoutBinding firstStatsLayout,
      @NonNull StatsMonthLayoutBinding secondStatsLayout, @NonNull ImageView ivNext,
      @NonNull ImageView ivPreview, @NonNull FontRTextView ivShare,
      @NonNull ScreenshotView screenshotView) {
    this.rootView = rootView;
    // The first layout argument becomes layoutShareStats and the second becomes layoutStats, so
    // callers must pass them in that order.
    this.layoutShareStats = firstStatsLayout;
    this.layoutStats = secondStatsLayout;
    this.ivNext = ivNext;
    this.ivPreview = ivPreview;
    this.ivShare = ivShare;
    // The screenshotView parameter is stored under the field name screenView.
    this.screenView = screenshotView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
