/*
 * Holds typed references to the views of R.layout.activity_login_email: two FontEditText inputs, a
 * CheckBox, an AssociationCompletionView, a FrameLayout, an ImageView and five FontRTextViews.
 * inflate builds the tree and passes the root to bind. bind requires eleven child ids and throws
 * an exception naming the first one missing. It calls the constructor only after all eleven are
 * found, so every field of a binding made this way refers to a view in the layout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.login.view.AssociationCompletionView;
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityLoginEmailBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout by bind. Every other field is found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final CheckBox cbPassword;

  @NonNull
  public final AssociationCompletionView emailFilterView;

  @NonNull
  public final FontEditText etEmail;

  @NonNull
  public final FontEditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FontRTextView tvForgotPassword;

  @NonNull
  public final FontRTextView tvLogin;

  @NonNull
  public final FontRTextView tvLoginWithCode;

  @NonNull
  public final FontRTextView tvSignUp;

  @NonNull
  public final FontRTextView tvTerms;

  /**
   * Stores the views as given without any check. Building through bind is what ensures none is
   * missing.
   */
  public ActivityLoginEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull CheckBox cbPassword,
      @NonNull AssociationCompletionView emailFilterView, @NonNull FontEditText etEmail,
      @NonNull FontEditText etPassword, @NonNull ImageView ivBack,
      @NonNull FontRTextView tvForgotPassword, @NonNull FontRTextView tvLogin,
      @NonNull FontRTextView tvLoginWithCode, @NonNull FontRTextView tvSignUp,
      @NonNull FontRTextView tvTerms) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cbPassword = cbPassword;
    this.emailFilterView = emailFilterView;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLogin = tvLogin;
    this.tvLoginWithCode = tvLoginWithCode;
    this.tvSignUp = tvSignUp;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller has to place the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root rather than the parent.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_login_email, parent, false);
    // attachToParent as true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. Breaking out of this block therefore leaves id set to
    // the first view that was not found.
    missingId: {
      id = R.id.bottom_layout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cb_password;
      CheckBox cbPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbPassword == null) {
        break missingId;
      }

      // The lookup is generic, so assigning its result to AssociationCompletionView inserts a
      // cast. A view of another class under email_filter_view throws ClassCastException here.
      id = R.id.email_filter_view;
      AssociationCompletionView emailFilterView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      FontRTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      FontRTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_with_code;
      FontRTextView tvLoginWithCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWithCode == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      FontRTextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      FontRTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityLoginEmailBinding((ConstraintLayout) rootView, bottomLayout, cbPassword,
          emailFilterView, etEmail, etPassword, ivBack, tvForgotPassword, tvLogin, tvLoginWithCode,
          tvSignUp, tvTerms);
    }
    // Example: if only tv_terms is absent, the ten earlier lookups succeed and id is R.id.tv_terms
    // here, so the message names the last view checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name, so the message shows which required view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
