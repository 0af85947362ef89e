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

public final class DialogAchievementsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FontRTextView tvHeader;

  @NonNull
  public final FontRTextView tvValue;

  @NonNull
  public final FontRTextView tvShareValue;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final FontRTextView rtvAction;

  @NonNull
  public final FontRTextView tvTips;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final FontRTextView tvShareTitle;

  @NonNull
  public final ImageView ivShareBadge;

  @NonNull
  public final FontRTextView tvShareTips;

  @NonNull
  public final View screenshotView;

  public DialogAchievementsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.ivClose = rootView.findViewById(R.id.iv_close);
    this.clRoot = rootView.findViewById(R.id.cl_root);
    this.tvHeader = rootView.findViewById(R.id.tv_header);
    this.tvValue = rootView.findViewById(R.id.tv_value);
    this.tvShareValue = rootView.findViewById(R.id.tv_share_value);
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.ivBadge = rootView.findViewById(R.id.iv_badge);
    this.rtvAction = rootView.findViewById(R.id.rtv_action);
    this.tvTips = rootView.findViewById(R.id.tv_tips);
    this.iv1 = rootView.findViewById(R.id.iv1);
    this.tvShareTitle = rootView.findViewById(R.id.tv_share_title);
    this.ivShareBadge = rootView.findViewById(R.id.iv_share_badge);
    this.tvShareTips = rootView.findViewById(R.id.tv_share_tips);
    this.screenshotView = rootView.findViewById(R.id.screenshot_view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAchievementsBinding bind(@NonNull View rootView) {
    return new DialogAchievementsBinding((ConstraintLayout) rootView);
  }
}
