/*
 * Binds the fragment_stats_week layout: two included sections that each get their own
 * StatsWeekLayoutBinding, a share text view and a screenshot view. bind finds each include root
 * among the root's descendants and wraps it with StatsWeekLayoutBinding.bind. It then checks the
 * last two views. The first id that is not found ends bind with a NullPointerException naming it.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class FragmentStatsWeekBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Built by StatsWeekLayoutBinding.bind from the view found under layout_share_stats; that view's
   * children are resolved there, not in this class.
   */
  @NonNull
  public final StatsWeekLayoutBinding layoutStats;

  /**
   * Built from the view found under layout_stats; the id set just before each lookup, not the
   * field name, decides which section a field gets.
   */
  @NonNull
  public final StatsWeekLayoutBinding layoutShareStats;

  @NonNull
  public final FontRTextView ivShare;

  @NonNull
  public final ScreenshotView screenView;

  public FragmentStatsWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatsWeekLayoutBinding layoutStats, @NonNull StatsWeekLayoutBinding layoutShareStats,
      @NonNull FontRTextView ivShare, @NonNull ScreenshotView screenView) {
    this.rootView = rootView;
    this.layoutStats = layoutStats;
    this.layoutShareStats = layoutShareStats;
    this.ivShare = ivShare;
    this.screenView = screenView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stats_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsWeekBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each include is checked for presence here before its binding is created, so a missing
      // include is reported by this bind under the include's id.
      id = R.id.layout_share_stats;
      View layoutStatsView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatsView == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining ids are checked.
      StatsWeekLayoutBinding layoutStats = StatsWeekLayoutBinding.bind(layoutStatsView);

      id = R.id.layout_stats;
      View layoutShareStatsView = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareStatsView == null) {
        break missingId;
      }
      StatsWeekLayoutBinding layoutShareStats = StatsWeekLayoutBinding.bind(layoutShareStatsView);

      id = R.id.iv_share;
      FontRTextView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.screen_view;
      ScreenshotView screenView = ViewBindings.findChildViewById(rootView, id);
      if (screenView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentStatsWeekBinding((ConstraintLayout) rootView, layoutStats,
          layoutShareStats, ivShare, screenView);
    }
    // id holds whichever of the four ids was tried last, which is the one that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
