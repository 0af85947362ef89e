/*
 * Holds direct references to the views of an email-change screen so callers can reach each widget
 * without lookups. The constructor receives every view already found and assigns each one to a
 * final field. getRoot hands back the top ConstraintLayout, which the screen uses as its content
 * view.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ModifyEmailActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontEditText etEmail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMailSent;

  @NonNull
  public final FontRTextView rtvSubmit;

  @NonNull
  public final CustomGothamBookTextView tvCurrentEmail;

  @NonNull
  public final CustomGothamMediumTextView tvHint;

  @NonNull
  public final CustomGothamBookTextView tvMailSent;

  @NonNull
  public final CustomGothamBookTextView tvNewEmail;

  /**
   * Arguments are assigned by position, not by name. For example, the clearIcon argument becomes
   * ivMailSent and bookButtonText becomes tvNewEmail, so callers must pass the views in exactly
   * this order.
   */
  public ModifyEmailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontEditText emailEditText, @NonNull ImageView leftIcon,
      @NonNull ImageView clearIcon, @NonNull FontRTextView actionText,
      @NonNull CustomGothamBookTextView bookLabelText,
      @NonNull CustomGothamMediumTextView mediumTitleText,
      @NonNull CustomGothamBookTextView bookHintText,
      @NonNull CustomGothamBookTextView bookButtonText) {
    this.rootView = rootView;
    this.etEmail = emailEditText;
    this.ivBack = leftIcon;
    this.ivMailSent = clearIcon;
    this.rtvSubmit = actionText;
    this.tvCurrentEmail = bookLabelText;
    this.tvHint = mediumTitleText;
    this.tvMailSent = bookHintText;
    this.tvNewEmail = bookButtonText;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor; the binding creates no views
   * itself.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
