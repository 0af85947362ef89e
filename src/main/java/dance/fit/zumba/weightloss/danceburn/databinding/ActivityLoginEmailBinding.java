package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;

public final class ActivityLoginEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontEditText etEmail;

  @NonNull
  public final FontEditText etPassword;

  @NonNull
  public final View emailFilterView;

  @NonNull
  public final FrameLayout bottomLayout;

  public ActivityLoginEmailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.etEmail = rootView.findViewById(R.id.et_email);
    this.etPassword = rootView.findViewById(R.id.et_password);
    this.emailFilterView = rootView.findViewById(R.id.email_filter_view);
    this.bottomLayout = rootView.findViewById(R.id.bottom_layout);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginEmailBinding bind(@NonNull View rootView) {
    return new ActivityLoginEmailBinding((ConstraintLayout) rootView);
  }
}
