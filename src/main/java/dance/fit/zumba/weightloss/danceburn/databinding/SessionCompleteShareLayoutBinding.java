package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class SessionCompleteShareLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView tvCalories;

  @NonNull
  public final FontRTextView tvMinutes;

  @NonNull
  public final FontRTextView tvMinutesUnit;

  @NonNull
  public final LinearLayout llPracticeCount;

  @NonNull
  public final FontRTextView tvPracticeCountUnit;

  @NonNull
  public final FontRTextView tvPracticeCount;

  @NonNull
  public final LinearLayout llExtraInfo;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final FrameLayout practiceLayout;

  @NonNull
  public final FontRTextView tvTimesUnit;

  @NonNull
  public final FontRTextView tvPracticeTimes;

  public SessionCompleteShareLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.tvCalories = rootView.findViewById(R.id.tv_calories);
    this.tvMinutes = rootView.findViewById(R.id.tv_minutes);
    this.tvMinutesUnit = rootView.findViewById(R.id.tv_minutes_unit);
    this.llPracticeCount = rootView.findViewById(R.id.ll_practice_count);
    this.tvPracticeCountUnit = rootView.findViewById(R.id.tv_practice_count_unit);
    this.tvPracticeCount = rootView.findViewById(R.id.tv_practice_count);
    this.llExtraInfo = rootView.findViewById(R.id.ll_extra_info);
    this.ivFlag = rootView.findViewById(R.id.iv_flag);
    this.headerView = rootView.findViewById(R.id.header_view);
    this.ivInfo = rootView.findViewById(R.id.iv_info);
    this.practiceLayout = rootView.findViewById(R.id.practice_layout);
    this.tvTimesUnit = rootView.findViewById(R.id.tv_times_unit);
    this.tvPracticeTimes = rootView.findViewById(R.id.tv_practice_times);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionCompleteShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionCompleteShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.session_complete_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionCompleteShareLayoutBinding bind(@NonNull View rootView) {
    return new SessionCompleteShareLayoutBinding((ConstraintLayout) rootView);
  }
}
