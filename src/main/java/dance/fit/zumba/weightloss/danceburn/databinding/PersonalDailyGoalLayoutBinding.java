/*
 * Gives typed access to the daily-goal layout, which shows kilocalorie and minute progress as two
 * progress circles with edit icons, current values and targets. Both inflate overloads inflate the
 * layout and end in bind, which looks up each child by ID and hands them all to the constructor;
 * the constructor only stores them. A missing child makes bind throw instead of returning a partly
 * filled binding.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CircleProgressBar;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * The root and all nine child references are final, so a binding is fixed once built, and getRoot
 * returns the ConstraintLayout that bind was given.
 */
public final class PersonalDailyGoalLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDailyGoal;

  @NonNull
  public final ImageView ivEditKcal;

  @NonNull
  public final ImageView ivEditMinutes;

  @NonNull
  public final CircleProgressBar progressKcal;

  @NonNull
  public final CircleProgressBar progressMinutes;

  @NonNull
  public final FontRTextView tvKcal;

  @NonNull
  public final FontRTextView tvMinutes;

  @NonNull
  public final FontRTextView tvTargetKcal;

  @NonNull
  public final FontRTextView tvTargetMinutes;

  public PersonalDailyGoalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDailyGoal, @NonNull ImageView ivEditKcal,
      @NonNull ImageView ivEditMinutes, @NonNull CircleProgressBar progressKcal,
      @NonNull CircleProgressBar progressMinutes, @NonNull FontRTextView tvKcal,
      @NonNull FontRTextView tvMinutes, @NonNull FontRTextView tvTargetKcal,
      @NonNull FontRTextView tvTargetMinutes) {
    this.rootView = rootView;
    this.clDailyGoal = clDailyGoal;
    this.ivEditKcal = ivEditKcal;
    this.ivEditMinutes = ivEditMinutes;
    this.progressKcal = progressKcal;
    this.progressMinutes = progressMinutes;
    this.tvKcal = tvKcal;
    this.tvMinutes = tvMinutes;
    this.tvTargetKcal = tvTargetKcal;
    this.tvTargetMinutes = tvTargetMinutes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDailyGoalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere; the
    // caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDailyGoalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind receives the layout's own root rather
    // than the parent, while the parent is still passed so the root's layout params are generated
    // from it. When attachToParent is true, parent must be non-null, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.personal_daily_goal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDailyGoalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit. id is assigned before each lookup, so
    // after a break it still holds the ID that was not found. Lookups run in field order and stop
    // at the first gap: if tv_kcal and tv_minutes were both absent, the message would name only
    // tv_kcal.
    missingId: {
      id = R.id.cl_daily_goal;
      ConstraintLayout clDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (clDailyGoal == null) {
        break missingId;
      }

      id = R.id.iv_edit_kcal;
      ImageView ivEditKcal = ViewBindings.findChildViewById(rootView, id);
      if (ivEditKcal == null) {
        break missingId;
      }

      id = R.id.iv_edit_minutes;
      ImageView ivEditMinutes = ViewBindings.findChildViewById(rootView, id);
      if (ivEditMinutes == null) {
        break missingId;
      }

      id = R.id.progress_kcal;
      CircleProgressBar progressKcal = ViewBindings.findChildViewById(rootView, id);
      if (progressKcal == null) {
        break missingId;
      }

      id = R.id.progress_minutes;
      CircleProgressBar progressMinutes = ViewBindings.findChildViewById(rootView, id);
      if (progressMinutes == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      FontRTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      FontRTextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_target_kcal;
      FontRTextView tvTargetKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetKcal == null) {
        break missingId;
      }

      id = R.id.tv_target_minutes;
      FontRTextView tvTargetMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetMinutes == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, not with the missing-view message.
      return new PersonalDailyGoalLayoutBinding((ConstraintLayout) rootView, clDailyGoal,
          ivEditKcal, ivEditMinutes, progressKcal, progressMinutes, tvKcal, tvMinutes, tvTargetKcal,
          tvTargetMinutes);
    }
    // getResourceName turns the numeric ID into its resource name, usually in the form
    // package:id/name, so the message identifies the absent view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
