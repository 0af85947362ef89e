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

public final class ActivityTodayTargetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View pickerView;

  @NonNull
  public final FontRTextView tvBack;

  @NonNull
  public final FontRTextView tvUnit;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final FontRTextView tvDesc;

  @NonNull
  public final FontRTextView tvSave;

  public ActivityTodayTargetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.pickerView = rootView.findViewById(R.id.picker_view);
    this.tvBack = rootView.findViewById(R.id.tv_back);
    this.tvUnit = rootView.findViewById(R.id.tv_unit);
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.tvDesc = rootView.findViewById(R.id.tv_desc);
    this.tvSave = rootView.findViewById(R.id.tv_save);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_today_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayTargetBinding bind(@NonNull View rootView) {
    return new ActivityTodayTargetBinding((ConstraintLayout) rootView);
  }
}
