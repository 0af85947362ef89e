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

public final class ObOptionGoalItemNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView tvName;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FontRTextView tvLabel;

  @NonNull
  public final View viewLine;

  public ObOptionGoalItemNewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.tvName = rootView.findViewById(R.id.tv_name);
    this.ivImage = rootView.findViewById(R.id.iv_image);
    this.tvLabel = rootView.findViewById(R.id.tv_label);
    this.viewLine = rootView.findViewById(R.id.view_line);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObOptionGoalItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObOptionGoalItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ob_option_goal_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObOptionGoalItemNewBinding bind(@NonNull View rootView) {
    return new ObOptionGoalItemNewBinding((ConstraintLayout) rootView);
  }
}
