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

/**
 * Holds direct references to the views of one inflated layout, so callers reach each view without
 * a lookup. Every field is final and set once in the constructor.
 */
public final class ModifyEmailActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontEditText emailEditText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final FontRTextView actionText;

  @NonNull
  public final CustomGothamBookTextView bookLabelText;

  @NonNull
  public final CustomGothamMediumTextView mediumTitleText;

  @NonNull
  public final CustomGothamBookTextView bookHintText;

  @NonNull
  public final CustomGothamBookTextView bookButtonText;

  public ModifyEmailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontEditText emailEditText, @NonNull ImageView leftIcon,
      @NonNull ImageView clearIcon, @NonNull FontRTextView actionText,
      @NonNull CustomGothamBookTextView bookLabelText,
      @NonNull CustomGothamMediumTextView mediumTitleText,
      @NonNull CustomGothamBookTextView bookHintText,
      @NonNull CustomGothamBookTextView bookButtonText) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.leftIcon = leftIcon;
    this.clearIcon = clearIcon;
    this.actionText = actionText;
    this.bookLabelText = bookLabelText;
    this.mediumTitleText = mediumTitleText;
    this.bookHintText = bookHintText;
    this.bookButtonText = bookButtonText;
  }

  /**
   * Returns the same ConstraintLayout given as rootView, widened to View as ViewBinding requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
