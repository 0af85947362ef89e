/*
 * Gives typed access to the profile screen: a header, notification and settings icons with their
 * dots, guide and weekly-task sections, feedback, share advice, a scroll view, and downloads,
 * collect and recent entries. bind finds each child in a fixed order, turns the three included
 * sections into their own nested bindings along the way, and passes everything to the constructor.
 * The constructor also fetches a status view and a loading view directly from the root. Both
 * inflate overloads end in bind, and the first missing required child stops it with an exception
 * naming that child.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding built from the view found under R.id.head_layout, so the header's own
   * children are reached through this object rather than as fields of this class.
   */
  @NonNull
  public final PersonalHeadLayoutBinding headLayout;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivNotificationDot;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSettingDot;

  @NonNull
  public final LayoutGuideAppBinding guideApp;

  @NonNull
  public final LayoutWeeklyTaskBinding weeklyTask;

  @NonNull
  public final RFrameLayout flFeedback;

  @NonNull
  public final FontRTextView tvGradient;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final FontRTextView tvShareAdvice;

  @NonNull
  public final RView viewDownloads;

  @NonNull
  public final RView viewCollect;

  @NonNull
  public final RView viewRecent;

  @NonNull
  public final View statusView;

  @NonNull
  public final View loadingView;

  public ProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersonalHeadLayoutBinding headLayout, @NonNull ImageView ivNotification,
      @NonNull ImageView ivNotificationDot, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSettingDot, @NonNull LayoutGuideAppBinding guideApp,
      @NonNull LayoutWeeklyTaskBinding weeklyTask, @NonNull RFrameLayout flFeedback,
      @NonNull FontRTextView tvGradient, @NonNull NestedScrollView scrollView,
      @NonNull View viewSpace, @NonNull FontRTextView tvShareAdvice, @NonNull RView viewDownloads,
      @NonNull RView viewCollect, @NonNull RView viewRecent) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.ivNotification = ivNotification;
    this.ivNotificationDot = ivNotificationDot;
    this.ivSetting = ivSetting;
    this.ivSettingDot = ivSettingDot;
    this.guideApp = guideApp;
    this.weeklyTask = weeklyTask;
    this.flFeedback = flFeedback;
    this.tvGradient = tvGradient;
    this.scrollView = scrollView;
    this.viewSpace = viewSpace;
    this.tvShareAdvice = tvShareAdvice;
    this.viewDownloads = viewDownloads;
    this.viewCollect = viewCollect;
    this.viewRecent = viewRecent;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.statusView = rootView.findViewById(R.id.status_view);
    // Like statusView, this is a plain findViewById. That call also matches the root itself and
    // yields null for an absent ID, so bind's missing-view check does not cover these two fields.
    this.loadingView = rootView.findViewById(R.id.loading_view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the layout root. With attachToParent
    // true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so a break from any check leaves the first
    // missing view's ID for the message below; later lookups are never tried.
    missingId: {
      id = R.id.head_layout;
      View headLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (headLayoutView == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, and any exception it throws leaves
      // this method before the remaining lookups run.
      PersonalHeadLayoutBinding headLayout = PersonalHeadLayoutBinding.bind(headLayoutView);

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_notification_dot;
      ImageView ivNotificationDot = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationDot == null) {
        break missingId;
      }

      // ivSetting is looked up under R.id.profile_image_3 and ivSettingDot under R.id.icon_image3,
      // so the field names do not match the resource names; renaming a field leaves its lookup
      // unchanged.
      id = R.id.profile_image_3;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.icon_image3;
      ImageView ivSettingDot = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingDot == null) {
        break missingId;
      }

      id = R.id.guide_app;
      View guideAppView = ViewBindings.findChildViewById(rootView, id);
      if (guideAppView == null) {
        break missingId;
      }
      // Built the same way as headLayout: guide_app, and then weekly_task, must each exist before
      // their nested binding is created.
      LayoutGuideAppBinding guideApp = LayoutGuideAppBinding.bind(guideAppView);

      id = R.id.weekly_task;
      View weeklyTaskView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTaskView == null) {
        break missingId;
      }
      LayoutWeeklyTaskBinding weeklyTask = LayoutWeeklyTaskBinding.bind(weeklyTaskView);

      id = R.id.fl_feedback;
      RFrameLayout flFeedback = ViewBindings.findChildViewById(rootView, id);
      if (flFeedback == null) {
        break missingId;
      }

      // tvGradient comes from R.id.tv_font_text_one; here too the field name and the ID name
      // differ.
      id = R.id.tv_font_text_one;
      FontRTextView tvGradient = ViewBindings.findChildViewById(rootView, id);
      if (tvGradient == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.tv_share_advice;
      FontRTextView tvShareAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAdvice == null) {
        break missingId;
      }

      id = R.id.view_downloads;
      RView viewDownloads = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloads == null) {
        break missingId;
      }

      id = R.id.view_collect;
      RView viewCollect = ViewBindings.findChildViewById(rootView, id);
      if (viewCollect == null) {
        break missingId;
      }

      id = R.id.view_recent;
      RView viewRecent = ViewBindings.findChildViewById(rootView, id);
      if (viewRecent == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; the cast throws ClassCastException for any other root
      // type.
      return new ProfileFragmentBinding((ConstraintLayout) rootView, headLayout, ivNotification,
          ivNotificationDot, ivSetting, ivSettingDot, guideApp, weeklyTask, flFeedback, tvGradient,
          scrollView, viewSpace, tvShareAdvice, viewDownloads, viewCollect, viewRecent);
    }
    // Example: if iv_notification is absent, id still equals R.id.iv_notification at the break,
    // and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
