/*
 * Bundles the thirteen views of a form rooted at a ConstraintLayout: three CheckBoxes, three
 * FontEditText inputs, four ImageViews, and two FontRTextViews named for submit and cancel. The
 * constructor stores each argument in the field of the same name, and getRoot returns the root
 * layout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox showOldPasswordBox;

  @NonNull
  public final CheckBox showNewPasswordBox;

  @NonNull
  public final CheckBox showConfirmPasswordBox;

  @NonNull
  public final FontEditText oldPasswordInput;

  @NonNull
  public final FontEditText newPasswordInput;

  @NonNull
  public final FontEditText confirmPasswordInput;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final FontRTextView submitButton;

  @NonNull
  public final FontRTextView cancelButton;

  /**
   * The parameters come in runs of the same type (three CheckBoxes, three FontEditTexts, four
   * ImageViews, two FontRTextViews). Swapping two arguments of one type still compiles, but the
   * wrong view ends up in each field. Callers must keep exactly this order.
   */
  public ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox showOldPasswordBox, @NonNull CheckBox showNewPasswordBox,
      @NonNull CheckBox showConfirmPasswordBox, @NonNull FontEditText oldPasswordInput,
      @NonNull FontEditText newPasswordInput, @NonNull FontEditText confirmPasswordInput,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
      @NonNull FontRTextView submitButton, @NonNull FontRTextView cancelButton) {
    this.rootLayout = rootView;
    this.showOldPasswordBox = showOldPasswordBox;
    this.showNewPasswordBox = showNewPasswordBox;
    this.showConfirmPasswordBox = showConfirmPasswordBox;
    this.oldPasswordInput = oldPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
