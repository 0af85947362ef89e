/*
 * Binds a code-entry screen's views: a root and an inner contentLayout (both ConstraintLayout),
 * one image, five FontRTextView fields and a VerificationCodeInputView. All are stored once by the
 * constructor. getRoot returns the outer root as a View.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FontRTextView textFirst;

  @NonNull
  public final FontRTextView textSecond;

  @NonNull
  public final FontRTextView textThird;

  @NonNull
  public final FontRTextView textFourth;

  @NonNull
  public final FontRTextView textFifth;

  @NonNull
  public final VerificationCodeInputView codeInputView;

  /**
   * Positional order matters: rootView comes before contentLayout although both are
   * ConstraintLayout. The five text views are likewise told apart only by position.
   */
  public ActivityLoginWithCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView,
      @NonNull FontRTextView textFirst, @NonNull FontRTextView textSecond,
      @NonNull FontRTextView textThird, @NonNull FontRTextView textFourth,
      @NonNull FontRTextView textFifth, @NonNull VerificationCodeInputView codeInputView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.codeInputView = codeInputView;
  }

  /**
   * Gives back rootView, not contentLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
