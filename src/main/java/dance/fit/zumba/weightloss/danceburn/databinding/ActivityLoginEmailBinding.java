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
  public final FrameLayout bottomLayout;

  @NonNull
  public final View emailFilterView;

  @NonNull
  public final FontEditText etEmail;

  @NonNull
  public final FontEditText etPassword;

  public ActivityLoginEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull View emailFilterView,
      @NonNull FontEditText etEmail, @NonNull FontEditText etPassword) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.emailFilterView = emailFilterView;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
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
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_layout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.email_filter_view;
      View emailFilterView = ViewBindings.findChildViewById(rootView, id);
      if (emailFilterView == null) {
        break missingId;
      }

      id = R.id.et_email;
      FontEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      FontEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      return new ActivityLoginEmailBinding((ConstraintLayout) rootView, bottomLayout,
          emailFilterView, etEmail, etPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
