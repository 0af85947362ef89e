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

public final class IncCommonActionbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final FontRTextView title;

  @NonNull
  public final View back;

  public IncCommonActionbarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.ivBack = rootView.findViewById(R.id.iv_back);
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.title = rootView.findViewById(R.id.title);
    this.back = rootView.findViewById(R.id.back);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncCommonActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncCommonActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_common_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncCommonActionbarBinding bind(@NonNull View rootView) {
    return new IncCommonActionbarBinding((ConstraintLayout) rootView);
  }
}
