/*
 * Binds a code-entry screen's views: a root and an inner clRoot (both ConstraintLayout),
 * one image, five FontRTextView fields and a VerificationCodeInputView. All are stored once by the
 * constructor. getRoot returns the outer root as a View.
 */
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
import dance.fit.zumba.weightloss.danceburn.login.view.VerificationCodeInputView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityLoginWithCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout distinct from rootView. Code that adjusts the content area should
   * use this field, not getRoot.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FontRTextView tvCodeError;

  @NonNull
  public final FontRTextView tvResend;

  @NonNull
  public final FontRTextView tvResendTime;

  @NonNull
  public final FontRTextView tvSendTip;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final VerificationCodeInputView verificationCodeView;

  /**
   * Positional order matters: rootView comes before clRoot although both are
   * ConstraintLayout. The five text views are likewise told apart only by position.
   */
  public ActivityLoginWithCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBack,
      @NonNull FontRTextView tvCodeError, @NonNull FontRTextView tvResend,
      @NonNull FontRTextView tvResendTime, @NonNull FontRTextView tvSendTip,
      @NonNull FontRTextView tvTitle, @NonNull VerificationCodeInputView verificationCodeView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.tvCodeError = tvCodeError;
    this.tvResend = tvResend;
    this.tvResendTime = tvResendTime;
    this.tvSendTip = tvSendTip;
    this.tvTitle = tvTitle;
    this.verificationCodeView = verificationCodeView;
  }

  /**
   * Gives back rootView, not clRoot.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWithCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_with_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWithCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_code_error;
      FontRTextView tvCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeError == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      FontRTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_resend_time;
      FontRTextView tvResendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResendTime == null) {
        break missingId;
      }

      id = R.id.tv_send_tip;
      FontRTextView tvSendTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verification_code_view;
      VerificationCodeInputView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeView == null) {
        break missingId;
      }

      return new ActivityLoginWithCodeBinding((ConstraintLayout) rootView, clRoot, ivBack,
          tvCodeError, tvResend, tvResendTime, tvSendTip, tvTitle, verificationCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
