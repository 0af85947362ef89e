/*
 * Gives typed access to the views of the activity_sign_up_with_emil layout. The inflate overloads
 * build the tree and pass the root to bind. bind resolves each required child by ID in a fixed
 * order and either throws, naming the first one missing, or passes all of them to the constructor.
 * The constructor stores each view under one field and then again under a second alias field, so
 * several views are reachable through two names that point to one object. The root must be a
 * ConstraintLayout, since bind casts it.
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
import dance.fit.zumba.weightloss.danceburn.login.view.AssociationCompletionView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivitySignUpWithEmilBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * passwordToggle is the view with ID show_new_password_box and confirmPasswordToggle the one
   * with show_confirm_password_box.
   */
  @NonNull
  public final CheckBox passwordToggle;

  @NonNull
  public final CheckBox confirmPasswordToggle;

  @NonNull
  public final AssociationCompletionView emailCompletionView;

  /**
   * emailInput is bound to the view with ID old_password_input.
   */
  @NonNull
  public final FontEditText emailInput;

  @NonNull
  public final FontEditText passwordInput;

  @NonNull
  public final FontEditText confirmPasswordInput;

  @NonNull
  public final ImageView backButton;

  /**
   * emailClearButton is the view with ID email_clear_button, passwordClearButton is third_image
   * and confirmPasswordClearButton is fourth_image.
   */
  @NonNull
  public final ImageView emailClearButton;

  @NonNull
  public final ImageView passwordClearButton;

  @NonNull
  public final ImageView confirmPasswordClearButton;

  /**
   * signUpButton holds the view with ID submit_button.
   */
  @NonNull
  public final FontRTextView signUpButton;

  @NonNull
  public final CustomGothamBookTextView termsText;

  @NonNull
  public final CustomGothamMediumTextView loginText;

  /**
   * Every field from here to the end of the field list is set by the constructor to a view it
   * already holds. None of them is looked up by its own ID. For example, ivPasswordClear and
   * passwordClearButton are the same third_image view.
   */
  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final CheckBox ivPasswordToggle;

  @NonNull
  public final FontRTextView btnSignUp;

  @NonNull
  public final FontEditText etEmail;

  @NonNull
  public final FontEditText etPassword;

  @NonNull
  public final FontEditText etConfirmPassword;

  @NonNull
  public final ImageView ivEmailClear;

  @NonNull
  public final ImageView ivConfirmClear;

  @NonNull
  public final CheckBox ivConfirmToggle;

  public ActivitySignUpWithEmilBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox passwordToggle, @NonNull CheckBox confirmPasswordToggle,
      @NonNull AssociationCompletionView emailCompletionView, @NonNull FontEditText emailInput,
      @NonNull FontEditText passwordInput, @NonNull FontEditText confirmPasswordInput,
      @NonNull ImageView backButton, @NonNull ImageView emailClearButton,
      @NonNull ImageView passwordClearButton, @NonNull ImageView confirmPasswordClearButton,
      @NonNull FontRTextView signUpButton, @NonNull CustomGothamBookTextView termsText,
      @NonNull CustomGothamMediumTextView loginText) {
    this.rootView = rootView;
    this.passwordToggle = passwordToggle;
    this.confirmPasswordToggle = confirmPasswordToggle;
    this.emailCompletionView = emailCompletionView;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.backButton = backButton;
    this.emailClearButton = emailClearButton;
    this.passwordClearButton = passwordClearButton;
    this.confirmPasswordClearButton = confirmPasswordClearButton;
    this.signUpButton = signUpButton;
    this.termsText = termsText;
    this.loginText = loginText;
    // Other names the code reads for the same views (one view each on the screen).
    this.ivPasswordClear = passwordClearButton;
    // Because each alias is the same object as its primary field, anything set through one name is
    // seen through the other. For example, etEmail.setText changes what emailInput.getText
    // returns, and a click listener set on btnSignUp replaces one set on signUpButton.
    this.ivPasswordToggle = passwordToggle;
    this.btnSignUp = signUpButton;
    this.etEmail = emailInput;
    this.etPassword = passwordInput;
    this.etConfirmPassword = confirmPasswordInput;
    this.ivEmailClear = emailClearButton;
    this.ivConfirmClear = confirmPasswordClearButton;
    this.ivConfirmToggle = confirmPasswordToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to the constructor, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivitySignUpWithEmilBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpWithEmilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so parent only supplies layout parameters here. Attaching
    // happens on the next lines, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_sign_up_with_emil, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpWithEmilBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break reports exactly the first missing view. If
    // terms_text is absent, the eleven lookups before it succeed, login_text is never looked up,
    // and the message names terms_text.
    int id;
    missingId: {
      id = R.id.show_new_password_box;
      // findChildViewById returns null when nothing below rootView has this ID. A match of another
      // view class fails the assignment with ClassCastException.
      CheckBox passwordToggle = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggle == null) {
        break missingId;
      }

      id = R.id.show_confirm_password_box;
      CheckBox confirmPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordToggle == null) {
        break missingId;
      }

      id = R.id.association_completion_view;
      AssociationCompletionView emailCompletionView = ViewBindings.findChildViewById(rootView, id);
      if (emailCompletionView == null) {
        break missingId;
      }

      id = R.id.old_password_input;
      FontEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.password_input;
      FontEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.confirm_password_input;
      FontEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.email_clear_button;
      ImageView emailClearButton = ViewBindings.findChildViewById(rootView, id);
      if (emailClearButton == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView passwordClearButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordClearButton == null) {
        break missingId;
      }

      id = R.id.fourth_image;
      ImageView confirmPasswordClearButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordClearButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      FontRTextView signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.terms_text;
      // termsText and loginText use their own text view classes, so a view of a different class
      // under these IDs fails the assignment rather than the null check.
      CustomGothamBookTextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.login_text;
      CustomGothamMediumTextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ActivitySignUpWithEmilBinding((ConstraintLayout) rootView, passwordToggle,
          confirmPasswordToggle, emailCompletionView, emailInput, passwordInput,
          confirmPasswordInput, backButton, emailClearButton, passwordClearButton,
          confirmPasswordClearButton, signUpButton, termsText, loginText);
    }
    // getResourceName converts the numeric ID into its package:type/name string so the message
    // tells which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
