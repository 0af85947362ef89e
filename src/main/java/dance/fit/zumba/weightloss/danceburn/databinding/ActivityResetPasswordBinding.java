/*
 * Holds a RelativeLayout root, a nested IncCommonActionbarBinding, a FontEditText, an ImageView
 * and a FontRTextView; with no inflate or bind here, a caller must find each view and pass it to
 * the constructor.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IncCommonActionbarBinding actionbar;

  @NonNull
  public final FontEditText passwordInput;

  @NonNull
  public final ImageView imageResetPassDelete;

  @NonNull
  public final FontRTextView submitButton;

  /**
   * Arguments map by position: etPassword becomes passwordInput, iconEye becomes
   * imageResetPassDelete and tvSubmit becomes submitButton.
   */
  public ActivityResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull IncCommonActionbarBinding actionbar, @NonNull FontEditText etPassword,
      @NonNull ImageView iconEye, @NonNull FontRTextView tvSubmit) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.passwordInput = etPassword;
    this.imageResetPassDelete = iconEye;
    this.submitButton = tvSubmit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
