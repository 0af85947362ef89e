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
  public final View progressKcal;

  @NonNull
  public final View progressMinutes;

  @NonNull
  public final FontRTextView tvKcal;

  @NonNull
  public final FontRTextView tvMinutes;

  @NonNull
  public final FontRTextView tvTargetKcal;

  @NonNull
  public final FontRTextView tvTargetMinutes;

  public PersonalDailyGoalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View progressKcal, @NonNull View progressMinutes, @NonNull FontRTextView tvKcal,
      @NonNull FontRTextView tvMinutes, @NonNull FontRTextView tvTargetKcal,
      @NonNull FontRTextView tvTargetMinutes) {
    this.rootView = rootView;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDailyGoalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_daily_goal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDailyGoalLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_kcal;
      View progressKcal = ViewBindings.findChildViewById(rootView, id);
      if (progressKcal == null) {
        break missingId;
      }

      id = R.id.progress_minutes;
      View progressMinutes = ViewBindings.findChildViewById(rootView, id);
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

      return new PersonalDailyGoalLayoutBinding((ConstraintLayout) rootView, progressKcal,
          progressMinutes, tvKcal, tvMinutes, tvTargetKcal, tvTargetMinutes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
