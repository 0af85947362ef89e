/*
 * Holds typed references to the views of the activity_webob_user_set_pwd layout: two password
 * inputs, each with a check box and a clear icon, plus back, skip, email, error and submit views.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up each
 * required child by id and builds the instance, or throws naming the first id it cannot find. The
 * caller keeps the returned object, reads its public final fields and displays getRoot.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Every field is final and set once by the constructor, so an instance stays tied to the one view
 * tree it was built from.
 */
public final class ActivityWebobUserSetPwdBinding implements ViewBinding {
  /**
   * Same object that was passed to bind and that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPassword;

  @NonNull
  public final CheckBox cbConfirmPassword;

  /**
   * Found under webob_user_set_pwd_input, not an id matching this field's name, so search for that
   * id when changing the layout.
   */
  @NonNull
  public final FontEditText etPassword;

  @NonNull
  public final FontEditText etConfirmPassword;

  @NonNull
  public final ImageView ivClearPassword;

  @NonNull
  public final ImageView ivClearConfirmPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FontRTextView tvEmail;

  @NonNull
  public final FontRTextView tvError;

  /**
   * Found under lb_text_view; like tvEmail (webob_user_set_pwd_text) and tvError
   * (webob_user_set_pwd_text_3), its id does not follow the field name.
   */
  @NonNull
  public final FontRTextView tvSubmit;

  @NonNull
  public final CustomGothamMediumTextView tvSkip;

  /**
   * Stores the views without checking them; going through bind is what ensures each one is
   * present.
   */
  public ActivityWebobUserSetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbPassword, @NonNull CheckBox cbConfirmPassword,
      @NonNull FontEditText etPassword, @NonNull FontEditText etConfirmPassword,
      @NonNull ImageView ivClearPassword, @NonNull ImageView ivClearConfirmPassword,
      @NonNull ImageView ivBack, @NonNull FontRTextView tvEmail, @NonNull FontRTextView tvError,
      @NonNull FontRTextView tvSubmit, @NonNull CustomGothamMediumTextView tvSkip) {
    this.rootView = rootView;
    this.cbPassword = cbPassword;
    this.cbConfirmPassword = cbConfirmPassword;
    this.etPassword = etPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.ivClearPassword = ivClearPassword;
    this.ivClearConfirmPassword = ivClearConfirmPassword;
    this.ivBack = ivBack;
    this.tvEmail = tvEmail;
    this.tvError = tvError;
    this.tvSubmit = tvSubmit;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebobUserSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebobUserSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params and the call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_webob_user_set_pwd, parent, false);
    // Setting attachToParent with a null parent throws NullPointerException at addView, so pass a
    // parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebobUserSetPwdBinding bind(@NonNull View rootView) {
    // Each step writes its id here before searching, so after a break this still names the view
    // that was missing.
    int id;
    // Any break skips the return and falls through to the throw; lookups stop at the first miss,
    // so only the earliest missing id in this order is reported.
    missingId: {
      id = R.id.cb_password;
      CheckBox cbPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbPassword == null) {
        break missingId;
      }

      id = R.id.cb_confirm_password;
      CheckBox cbConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirmPassword == null) {
        break missingId;
      }

      id = R.id.webob_user_set_pwd_input;
      FontEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      FontEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.iv_clear_password;
      ImageView ivClearPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPassword == null) {
        break missingId;
      }

      id = R.id.iv_clear_confirm_password;
      ImageView ivClearConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearConfirmPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.webob_user_set_pwd_text;
      FontRTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.webob_user_set_pwd_text_3;
      FontRTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.lb_text_view;
      FontRTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      CustomGothamMediumTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityWebobUserSetPwdBinding((ConstraintLayout) rootView, cbPassword,
          cbConfirmPassword, etPassword, etConfirmPassword, ivClearPassword, ivClearConfirmPassword,
          ivBack, tvEmail, tvError, tvSubmit, tvSkip);
    }
    // getResourceName gives the package:type/name form, so a missing cb_confirm_password yields a
    // message ending in :id/cb_confirm_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
