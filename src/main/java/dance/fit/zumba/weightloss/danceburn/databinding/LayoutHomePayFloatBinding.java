package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class LayoutHomePayFloatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final FontRTextView tvCountDown;

  @NonNull
  public final FontRTextView tvTitleDate;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final ImageView ivPartyPal;

  @NonNull
  public final FontRTextView cslTitle;

  @NonNull
  public final ImageView ivDiscount;

  public LayoutHomePayFloatBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.llRoot = rootView.findViewById(R.id.ll_root);
    this.tvCountDown = rootView.findViewById(R.id.tv_count_down);
    this.tvTitleDate = rootView.findViewById(R.id.tv_title_date);
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.ivPartyPal = rootView.findViewById(R.id.iv_party_pal);
    this.cslTitle = rootView.findViewById(R.id.csl_title);
    this.ivDiscount = rootView.findViewById(R.id.iv_discount);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePayFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePayFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_pay_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePayFloatBinding bind(@NonNull View rootView) {
    return new LayoutHomePayFloatBinding((ConstraintLayout) rootView);
  }
}
