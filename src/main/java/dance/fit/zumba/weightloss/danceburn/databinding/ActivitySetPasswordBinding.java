/*
 * Holds a ConstraintLayout root with two FontEditText inputs, three images and two text views;
 * with no inflate or bind here, a caller supplies every view through the constructor.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontEditText etConfirmPassword;

  @NonNull
  public final FontEditText etPassword;

  @NonNull
  public final ImageView iconEye;

  @NonNull
  public final ImageView iconEyeConfirm;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FontRTextView submitButton;

  @NonNull
  public final FontRTextView tvError;

  /**
   * Most arguments keep their field names, but tvSubmit is stored as submitButton and tvTip as
   * tvError. Because the two FontEditText and three ImageView parameters share types, passing them
   * in the wrong order would still compile.
   */
  public ActivitySetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontEditText etConfirmPassword, @NonNull FontEditText etPassword,
      @NonNull ImageView iconEye, @NonNull ImageView iconEyeConfirm, @NonNull ImageView imageView2,
      @NonNull FontRTextView tvSubmit, @NonNull FontRTextView tvTip) {
    this.rootView = rootView;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.iconEye = iconEye;
    this.iconEyeConfirm = iconEyeConfirm;
    this.imageView2 = imageView2;
    this.submitButton = tvSubmit;
    this.tvError = tvTip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
