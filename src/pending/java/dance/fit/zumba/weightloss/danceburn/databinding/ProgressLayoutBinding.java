package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final DialogPaidRecommendationBinding achievementLayout;

  @NonNull
  public final FrameLayout sectionLayout;

  @NonNull
  public final View includeWeight;

  @NonNull
  public final ImageView layoutNewBadge;

  @NonNull
  public final RecyclerView rvWeekDays;

  @NonNull
  public final ImageView imgStreakStatus;

  @NonNull
  public final FontRTextView tvStartWorkout;

  @NonNull
  public final ImageView imgNoWorkout;

  @NonNull
  public final FontRTextView tvNoWorkout;

  @NonNull
  public final ImageView imgStreakDecor;

  @NonNull
  public final FontRTextView tvStreakDays;

  @NonNull
  public final View includeDailyGoal;

  @NonNull
  public final View includeRecords;

  @NonNull
  public final View includeAchievements;

  @NonNull
  public final FontRTextView tvEditTargetWeight;

  public ProgressLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.scrollView = rootView.findViewById(R.id.scroll_view);
    this.achievementLayout = DialogPaidRecommendationBinding.bind(
        rootView.findViewById(R.id.achievement_layout));
    this.sectionLayout = rootView.findViewById(R.id.section_layout);
    this.includeWeight = rootView.findViewById(R.id.include_weight);
    this.layoutNewBadge = rootView.findViewById(R.id.layout_new_badge);
    this.rvWeekDays = rootView.findViewById(R.id.rv_week_days);
    this.imgStreakStatus = rootView.findViewById(R.id.img_streak_status);
    this.tvStartWorkout = rootView.findViewById(R.id.tv_start_workout);
    this.imgNoWorkout = rootView.findViewById(R.id.img_no_workout);
    this.tvNoWorkout = rootView.findViewById(R.id.tv_no_workout);
    this.imgStreakDecor = rootView.findViewById(R.id.img_streak_decor);
    this.tvStreakDays = rootView.findViewById(R.id.tv_streak_days);
    this.includeDailyGoal = rootView.findViewById(R.id.include_daily_goal);
    this.includeRecords = rootView.findViewById(R.id.include_records);
    this.includeAchievements = rootView.findViewById(R.id.include_achievements);
    this.tvEditTargetWeight = rootView.findViewById(R.id.tv_edit_target_weight);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLayoutBinding bind(@NonNull View rootView) {
    return new ProgressLayoutBinding((ConstraintLayout) rootView);
  }
}
