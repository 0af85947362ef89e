/*
 * Holds typed references to the views of the progress screen's layout, so callers use fields
 * instead of repeated id lookups. inflate builds the view tree from R.layout.progress_layout and
 * hands its root to bind. bind can also be called on a tree that is already inflated. bind looks
 * up each required id in a fixed order and wraps each included sub-layout in that sub-layout's own
 * binding class. It stops at the first id it cannot find and throws an exception naming it. The
 * constructor only stores what bind found, and getRoot returns the outer ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Every field is final and set once in the constructor, so re-inflating the layout needs a fresh
 * binding; an old instance keeps pointing at the old views.
 */
public final class ProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound under achievement_layout. It has the same binding type as includeAchievements, but each
   * wraps a different view found under its own id.
   */
  @NonNull
  public final LayoutProgressAchievementsBinding achievementLayout;

  @NonNull
  public final ImageView imgNoWorkout;

  @NonNull
  public final ImageView imgStreakDecor;

  @NonNull
  public final ImageView imgStreakStatus;

  @NonNull
  public final LayoutProgressAchievementsBinding includeAchievements;

  @NonNull
  public final PersonalDailyGoalLayoutBinding includeDailyGoal;

  @NonNull
  public final LayoutProgressRecordsBinding includeRecords;

  @NonNull
  public final LayoutProgressWeightBinding includeWeight;

  @NonNull
  public final ImageView layoutNewBadge;

  @NonNull
  public final RecyclerView rvWeekDays;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Bound under section_layout. It has the same type as includeRecords, so the screen holds two
   * independent records bindings.
   */
  @NonNull
  public final LayoutProgressRecordsBinding sectionLayout;

  @NonNull
  public final FontRTextView tvEditTargetWeight;

  @NonNull
  public final FontRTextView tvNoWorkout;

  @NonNull
  public final FontRTextView tvStartWorkout;

  @NonNull
  public final FontRTextView tvStreakDays;

  /**
   * Only assigns its arguments and does no lookups or checks, so callers outside bind must supply
   * views from this same layout themselves.
   */
  public ProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutProgressAchievementsBinding achievementLayout, @NonNull ImageView imgNoWorkout,
      @NonNull ImageView imgStreakDecor, @NonNull ImageView imgStreakStatus,
      @NonNull LayoutProgressAchievementsBinding includeAchievements,
      @NonNull PersonalDailyGoalLayoutBinding includeDailyGoal,
      @NonNull LayoutProgressRecordsBinding includeRecords,
      @NonNull LayoutProgressWeightBinding includeWeight, @NonNull ImageView layoutNewBadge,
      @NonNull RecyclerView rvWeekDays, @NonNull NestedScrollView scrollView,
      @NonNull LayoutProgressRecordsBinding sectionLayout,
      @NonNull FontRTextView tvEditTargetWeight, @NonNull FontRTextView tvNoWorkout,
      @NonNull FontRTextView tvStartWorkout, @NonNull FontRTextView tvStreakDays) {
    this.rootView = rootView;
    this.achievementLayout = achievementLayout;
    this.imgNoWorkout = imgNoWorkout;
    this.imgStreakDecor = imgStreakDecor;
    this.imgStreakStatus = imgStreakStatus;
    this.includeAchievements = includeAchievements;
    this.includeDailyGoal = includeDailyGoal;
    this.includeRecords = includeRecords;
    this.includeWeight = includeWeight;
    this.layoutNewBadge = layoutNewBadge;
    this.rvWeekDays = rvWeekDays;
    this.scrollView = scrollView;
    this.sectionLayout = sectionLayout;
    this.tvEditTargetWeight = tvEditTargetWeight;
    this.tvNoWorkout = tvNoWorkout;
    this.tvStartWorkout = tvStartWorkout;
    this.tvStreakDays = tvStreakDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater.inflate always receives false here, so it returns the layout root rather than
   * the parent; parent, when given, still supplies layout params. Attaching is done by hand
   * afterwards, so attachToParent set to true with a null parent fails at addView.
   */
  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id currently being looked up, so the failure path can report it. For
   * example, if img_streak_decor is absent, the lookups for achievement_layout and img_no_workout
   * succeed, id holds R.id.img_streak_decor when the loop breaks, and the message names that
   * resource. The order of the blocks therefore decides which id is reported when several are
   * absent.
   */
  @NonNull
  public static ProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.achievement_layout;
      View achievementLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (achievementLayoutView == null) {
        break missingId;
      }
      // An included layout's root view is passed to that layout's own bind, so its inner views are
      // reached through the nested binding rather than looked up here.
      LayoutProgressAchievementsBinding achievementLayout = LayoutProgressAchievementsBinding.bind(
          achievementLayoutView);

      id = R.id.img_no_workout;
      ImageView imgNoWorkout = ViewBindings.findChildViewById(rootView, id);
      if (imgNoWorkout == null) {
        break missingId;
      }

      id = R.id.img_streak_decor;
      ImageView imgStreakDecor = ViewBindings.findChildViewById(rootView, id);
      if (imgStreakDecor == null) {
        break missingId;
      }

      id = R.id.img_streak_status;
      ImageView imgStreakStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStreakStatus == null) {
        break missingId;
      }

      id = R.id.include_achievements;
      View includeAchievementsView = ViewBindings.findChildViewById(rootView, id);
      if (includeAchievementsView == null) {
        break missingId;
      }
      LayoutProgressAchievementsBinding includeAchievements = LayoutProgressAchievementsBinding.bind(
          includeAchievementsView);

      id = R.id.include_daily_goal;
      View includeDailyGoalView = ViewBindings.findChildViewById(rootView, id);
      if (includeDailyGoalView == null) {
        break missingId;
      }
      PersonalDailyGoalLayoutBinding includeDailyGoal = PersonalDailyGoalLayoutBinding.bind(
          includeDailyGoalView);

      id = R.id.include_records;
      View includeRecordsView = ViewBindings.findChildViewById(rootView, id);
      if (includeRecordsView == null) {
        break missingId;
      }
      LayoutProgressRecordsBinding includeRecords = LayoutProgressRecordsBinding.bind(
          includeRecordsView);

      id = R.id.include_weight;
      View includeWeightView = ViewBindings.findChildViewById(rootView, id);
      if (includeWeightView == null) {
        break missingId;
      }
      LayoutProgressWeightBinding includeWeight = LayoutProgressWeightBinding.bind(
          includeWeightView);

      id = R.id.layout_new_badge;
      ImageView layoutNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewBadge == null) {
        break missingId;
      }

      id = R.id.rv_week_days;
      RecyclerView rvWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekDays == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.section_layout;
      View sectionLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayoutView == null) {
        break missingId;
      }
      LayoutProgressRecordsBinding sectionLayout = LayoutProgressRecordsBinding.bind(
          sectionLayoutView);

      id = R.id.tv_edit_target_weight;
      FontRTextView tvEditTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTargetWeight == null) {
        break missingId;
      }

      id = R.id.tv_no_workout;
      FontRTextView tvNoWorkout = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWorkout == null) {
        break missingId;
      }

      id = R.id.tv_start_workout;
      FontRTextView tvStartWorkout = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWorkout == null) {
        break missingId;
      }

      id = R.id.tv_streak_days;
      FontRTextView tvStreakDays = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakDays == null) {
        break missingId;
      }

      // All lookups have succeeded by this point; the cast then requires the layout root to be a
      // ConstraintLayout, and any other root type throws ClassCastException here.
      return new ProgressLayoutBinding((ConstraintLayout) rootView, achievementLayout, imgNoWorkout,
          imgStreakDecor, imgStreakStatus, includeAchievements, includeDailyGoal, includeRecords,
          includeWeight, layoutNewBadge, rvWeekDays, scrollView, sectionLayout, tvEditTargetWeight,
          tvNoWorkout, tvStartWorkout, tvStreakDays);
    }
    // Reached only through break missingId; getResourceName turns the int id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
