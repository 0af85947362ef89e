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
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class PersonalDailyGoalLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView tvKcal;

  @NonNull
  public final FontRTextView tvTargetKcal;

  @NonNull
  public final FontRTextView tvMinutes;

  @NonNull
  public final FontRTextView tvTargetMinutes;

  @NonNull
  public final View progressKcal;

  @NonNull
  public final View progressMinutes;

  public PersonalDailyGoalLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.tvKcal = rootView.findViewById(R.id.tv_kcal);
    this.tvTargetKcal = rootView.findViewById(R.id.tv_target_kcal);
    this.tvMinutes = rootView.findViewById(R.id.tv_minutes);
    this.tvTargetMinutes = rootView.findViewById(R.id.tv_target_minutes);
    this.progressKcal = rootView.findViewById(R.id.progress_kcal);
    this.progressMinutes = rootView.findViewById(R.id.progress_minutes);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDailyGoalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDailyGoalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_daily_goal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDailyGoalLayoutBinding bind(@NonNull View rootView) {
    return new PersonalDailyGoalLayoutBinding((ConstraintLayout) rootView);
  }
}
