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
  public final ImageView ivTrend;

  @NonNull
  public final FontRTextView leftBottomWeight;

  @NonNull
  public final FontRTextView leftTopWeight;

  @NonNull
  public final FontRTextView middleWeight;

  @NonNull
  public final FontRTextView rightBottomWeight;

  @NonNull
  public final FontRTextView rightTopWeight;

  @NonNull
  public final FontRTextView tvGoalDate;

  @NonNull
  public final FontRTextView tvSubtitle;

  @NonNull
  public final FontRTextView tvTitle;

  public ObFragmentEncourageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontRTextView btnBottomNext, @NonNull ImageView ivTrend,
      @NonNull FontRTextView leftBottomWeight, @NonNull FontRTextView leftTopWeight,
      @NonNull FontRTextView middleWeight, @NonNull FontRTextView rightBottomWeight,
      @NonNull FontRTextView rightTopWeight, @NonNull FontRTextView tvGoalDate,
      @NonNull FontRTextView tvSubtitle, @NonNull FontRTextView tvTitle) {
    this.rootView = rootView;
    this.btnBottomNext = btnBottomNext;
    this.ivTrend = ivTrend;
    this.leftBottomWeight = leftBottomWeight;
    this.leftTopWeight = leftTopWeight;
    this.middleWeight = middleWeight;
    this.rightBottomWeight = rightBottomWeight;
    this.rightTopWeight = rightTopWeight;
    this.tvGoalDate = tvGoalDate;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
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
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ob_fragment_encourage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObFragmentEncourageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_bottom_next;
      FontRTextView btnBottomNext = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomNext == null) {
        break missingId;
      }

      id = R.id.iv_trend;
      ImageView ivTrend = ViewBindings.findChildViewById(rootView, id);
      if (ivTrend == null) {
        break missingId;
      }

      id = R.id.left_bottom_weight;
      FontRTextView leftBottomWeight = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomWeight == null) {
        break missingId;
      }

      id = R.id.left_top_weight;
      FontRTextView leftTopWeight = ViewBindings.findChildViewById(rootView, id);
      if (leftTopWeight == null) {
        break missingId;
      }

      id = R.id.middle_weight;
      FontRTextView middleWeight = ViewBindings.findChildViewById(rootView, id);
      if (middleWeight == null) {
        break missingId;
      }

      id = R.id.right_bottom_weight;
      FontRTextView rightBottomWeight = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomWeight == null) {
        break missingId;
      }

      id = R.id.right_top_weight;
      FontRTextView rightTopWeight = ViewBindings.findChildViewById(rootView, id);
      if (rightTopWeight == null) {
        break missingId;
      }

      id = R.id.tv_goal_date;
      FontRTextView tvGoalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalDate == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      FontRTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ObFragmentEncourageBinding((ConstraintLayout) rootView, btnBottomNext, ivTrend,
          leftBottomWeight, leftTopWeight, middleWeight, rightBottomWeight, rightTopWeight,
          tvGoalDate, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
