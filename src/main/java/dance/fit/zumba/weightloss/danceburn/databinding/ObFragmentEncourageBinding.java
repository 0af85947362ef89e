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
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ObFragmentEncourageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView btnBottomNext;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final FontRTextView tvSubtitle;

  @NonNull
  public final FontRTextView tvGoalDate;

  @NonNull
  public final FontRTextView middleWeight;

  @NonNull
  public final ImageView ivTrend;

  @NonNull
  public final FontRTextView rightBottomWeight;

  @NonNull
  public final FontRTextView leftTopWeight;

  @NonNull
  public final FontRTextView rightTopWeight;

  @NonNull
  public final FontRTextView leftBottomWeight;

  public ObFragmentEncourageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.btnBottomNext = rootView.findViewById(R.id.btn_bottom_next);
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
    this.tvGoalDate = rootView.findViewById(R.id.tv_goal_date);
    this.middleWeight = rootView.findViewById(R.id.middle_weight);
    this.ivTrend = rootView.findViewById(R.id.iv_trend);
    this.rightBottomWeight = rootView.findViewById(R.id.right_bottom_weight);
    this.leftTopWeight = rootView.findViewById(R.id.left_top_weight);
    this.rightTopWeight = rootView.findViewById(R.id.right_top_weight);
    this.leftBottomWeight = rootView.findViewById(R.id.left_bottom_weight);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObFragmentEncourageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObFragmentEncourageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ob_fragment_encourage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObFragmentEncourageBinding bind(@NonNull View rootView) {
    return new ObFragmentEncourageBinding((ConstraintLayout) rootView);
  }
}
