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

public final class LanguageActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView tvConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout clEn;

  @NonNull
  public final ConstraintLayout clZh;

  @NonNull
  public final ConstraintLayout clDe;

  @NonNull
  public final ConstraintLayout clFr;

  @NonNull
  public final ConstraintLayout clEs;

  @NonNull
  public final ConstraintLayout clIt;

  @NonNull
  public final ConstraintLayout clPt;

  @NonNull
  public final ConstraintLayout clJa;

  @NonNull
  public final ImageView ivEn;

  @NonNull
  public final ImageView ivZh;

  @NonNull
  public final ImageView ivDe;

  @NonNull
  public final ImageView ivFr;

  @NonNull
  public final ImageView ivEs;

  @NonNull
  public final ImageView ivIt;

  @NonNull
  public final ImageView ivPt;

  @NonNull
  public final ImageView ivJa;

  public LanguageActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.tvConfirm = rootView.findViewById(R.id.tv_confirm);
    this.ivBack = rootView.findViewById(R.id.iv_back);
    this.clEn = rootView.findViewById(R.id.cl_en);
    this.clZh = rootView.findViewById(R.id.cl_zh);
    this.clDe = rootView.findViewById(R.id.cl_de);
    this.clFr = rootView.findViewById(R.id.cl_fr);
    this.clEs = rootView.findViewById(R.id.cl_es);
    this.clIt = rootView.findViewById(R.id.cl_it);
    this.clPt = rootView.findViewById(R.id.cl_pt);
    this.clJa = rootView.findViewById(R.id.cl_ja);
    this.ivEn = rootView.findViewById(R.id.iv_en);
    this.ivZh = rootView.findViewById(R.id.iv_zh);
    this.ivDe = rootView.findViewById(R.id.iv_de);
    this.ivFr = rootView.findViewById(R.id.iv_fr);
    this.ivEs = rootView.findViewById(R.id.iv_es);
    this.ivIt = rootView.findViewById(R.id.iv_it);
    this.ivPt = rootView.findViewById(R.id.iv_pt);
    this.ivJa = rootView.findViewById(R.id.iv_ja);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageActivityBinding bind(@NonNull View rootView) {
    return new LanguageActivityBinding((ConstraintLayout) rootView);
  }
}
