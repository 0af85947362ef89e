package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityAppearanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkSystem;

  @NonNull
  public final ImageView checkDark;

  @NonNull
  public final ImageView checkLight;

  @NonNull
  public final View viewMale;

  @NonNull
  public final View viewFemale;

  @NonNull
  public final View svLightDaymode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlSystemtheme;

  @NonNull
  public final RelativeLayout rlMale;

  @NonNull
  public final RelativeLayout rlFemale;

  @NonNull
  public final FontRTextView tvSave;

  public ActivityAppearanceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.checkSystem = rootView.findViewById(R.id.check_system);
    this.checkDark = rootView.findViewById(R.id.check_dark);
    this.checkLight = rootView.findViewById(R.id.check_light);
    this.viewMale = rootView.findViewById(R.id.view_male);
    this.viewFemale = rootView.findViewById(R.id.view_female);
    this.svLightDaymode = rootView.findViewById(R.id.sv_light_daymode);
    this.ivBack = rootView.findViewById(R.id.iv_back);
    this.rlSystemtheme = rootView.findViewById(R.id.rl_systemtheme);
    this.rlMale = rootView.findViewById(R.id.rl_male);
    this.rlFemale = rootView.findViewById(R.id.rl_female);
    this.tvSave = rootView.findViewById(R.id.tv_save);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_appearance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppearanceBinding bind(@NonNull View rootView) {
    return new ActivityAppearanceBinding((ConstraintLayout) rootView);
  }
}
