/*
 * Binds the session_strack_activity layout, which shows a streak number and title, a week-day
 * list, a continue button and two screenshot views. It also embeds two included layouts that get
 * bindings of their own. bind finds each include's root by its id here and hands it to the
 * matching class's bind, which builds that nested binding. The result holds eight direct child
 * views and both nested bindings. It is returned only after every lookup here and both nested bind
 * calls have completed without throwing.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class SessionStrackActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout btnContinue;

  @NonNull
  public final FrameLayout fireContainer;

  /**
   * A nested binding over the view with id layout_share_stats. Its fields, including the aliased
   * practice-count fields, are reached through this object.
   */
  @NonNull
  public final SessionCompleteShareLayoutBinding completeShareLayout;

  /**
   * A nested binding over the view with id layout_stats, built by
   * SessionStreakShareLayoutBinding.bind.
   */
  @NonNull
  public final SessionStreakShareLayoutBinding streakShareLayout;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final FontRTextView tvStreakNumber;

  @NonNull
  public final FontRTextView tvStreakTitle;

  @NonNull
  public final RecyclerView rvWeekDays;

  /**
   * bind looks this up by R.id.screen_view, while screenshotView2 uses R.id.screenshot_view2.
   */
  @NonNull
  public final ScreenshotView screenshotView;

  @NonNull
  public final ScreenshotView screenshotView2;

  public SessionStrackActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout btnContinue, @NonNull FrameLayout fireContainer,
      @NonNull SessionCompleteShareLayoutBinding completeShareLayout,
      @NonNull SessionStreakShareLayoutBinding streakShareLayout, @NonNull ImageView ivAction,
      @NonNull FontRTextView tvStreakNumber, @NonNull FontRTextView tvStreakTitle,
      @NonNull RecyclerView rvWeekDays, @NonNull ScreenshotView screenshotView,
      @NonNull ScreenshotView screenshotView2) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.fireContainer = fireContainer;
    this.completeShareLayout = completeShareLayout;
    this.streakShareLayout = streakShareLayout;
    this.ivAction = ivAction;
    this.tvStreakNumber = tvStreakNumber;
    this.tvStreakTitle = tvStreakTitle;
    this.rvWeekDays = rvWeekDays;
    this.screenshotView = screenshotView;
    this.screenshotView2 = screenshotView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionStrackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionStrackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when asked, so root is always this layout's own
    // root and never parent.
    View root = inflater.inflate(R.layout.session_strack_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionStrackActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_continue;
      RConstraintLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.fire_container;
      FrameLayout fireContainer = ViewBindings.findChildViewById(rootView, id);
      if (fireContainer == null) {
        break missingId;
      }

      // id is set to the include's id before the lookup, so a missing include root is reported by
      // its own id.
      id = R.id.layout_share_stats;
      View completeShareLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (completeShareLayoutView == null) {
        break missingId;
      }
      // If a view inside the include is missing, the nested bind throws its own exception, which
      // names the inner id. That exception leaves this method before its own handler is reached.
      // The nested bind also casts the include root to ConstraintLayout.
      SessionCompleteShareLayoutBinding completeShareLayout = SessionCompleteShareLayoutBinding.bind(
          completeShareLayoutView);

      id = R.id.layout_stats;
      View streakShareLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (streakShareLayoutView == null) {
        break missingId;
      }
      // Whatever SessionStreakShareLayoutBinding.bind throws propagates out of this bind
      // unchanged.
      SessionStreakShareLayoutBinding streakShareLayout = SessionStreakShareLayoutBinding.bind(
          streakShareLayoutView);

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.tv_streak_number;
      FontRTextView tvStreakNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakNumber == null) {
        break missingId;
      }

      id = R.id.tv_streak_title;
      FontRTextView tvStreakTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakTitle == null) {
        break missingId;
      }

      id = R.id.session_strack_list;
      RecyclerView rvWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekDays == null) {
        break missingId;
      }

      id = R.id.screen_view;
      ScreenshotView screenshotView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotView == null) {
        break missingId;
      }

      id = R.id.screenshot_view2;
      ScreenshotView screenshotView2 = ViewBindings.findChildViewById(rootView, id);
      if (screenshotView2 == null) {
        break missingId;
      }

      // Reached only after both nested bindings were built. The outer root is cast to
      // ConstraintLayout here, after every lookup.
      return new SessionStrackActivityBinding((ConstraintLayout) rootView, btnContinue,
          fireContainer, completeShareLayout, streakShareLayout, ivAction, tvStreakNumber,
          tvStreakTitle, rvWeekDays, screenshotView, screenshotView2);
    }
    // Only the direct lookups in this method break to here; failures inside the nested binds
    // surface as their own exceptions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
