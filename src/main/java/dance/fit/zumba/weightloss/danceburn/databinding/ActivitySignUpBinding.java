/*
 * Holds typed references to the views of the activity_sign_up layout so an activity can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by ID in a fixed order and passes them to the constructor,
 * which stores them and then fills five more fields with findViewById. If a required child is
 * absent, bind stops at the first one missing and throws, naming that ID. The root must be a
 * ConstraintLayout, because bind casts it.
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
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * secondCheckBox holds the view with ID show_new_password_box and firstCheckBox the one with
   * show_confirm_password_box, so trace which box is which through bind rather than through the
   * names.
   */
  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final AssociationCompletionView completionView;

  /**
   * accountInput is bound to the view with ID old_password_input.
   */
  @NonNull
  public final FontEditText accountInput;

  @NonNull
  public final FontEditText passwordInput;

  @NonNull
  public final FontEditText confirmInput;

  @NonNull
  public final ImageView backIcon;

  /**
   * eyeIcon holds the view with ID email_clear_button, clearIcon holds third_image and helpIcon
   * holds fourth_image, as the lookups in bind show.
   */
  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final FontRTextView submitButton;

  /**
   * textView is the view with ID cancel_button and titleText the one with ID title_view.
   */
  @NonNull
  public final FontRTextView textView;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final FontEditText etConfirmPassword;

  @NonNull
  public final FontRTextView tvError;

  @NonNull
  public final FontEditText etEmail;

  @NonNull
  public final View emailSuggestView;

  @NonNull
  public final ImageView ivClearEmail;

  public ActivitySignUpBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox secondCheckBox,
      @NonNull CheckBox firstCheckBox, @NonNull AssociationCompletionView completionView,
      @NonNull FontEditText accountInput, @NonNull FontEditText passwordInput,
      @NonNull FontEditText confirmInput, @NonNull ImageView backIcon, @NonNull ImageView eyeIcon,
      @NonNull ImageView clearIcon, @NonNull ImageView helpIcon,
      @NonNull FontRTextView submitButton, @NonNull FontRTextView textView,
      @NonNull FontRTextView titleText) {
    this.rootView = rootView;
    this.secondCheckBox = secondCheckBox;
    this.firstCheckBox = firstCheckBox;
    this.completionView = completionView;
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.backIcon = backIcon;
    this.eyeIcon = eyeIcon;
    this.clearIcon = clearIcon;
    this.helpIcon = helpIcon;
    this.submitButton = submitButton;
    this.textView = textView;
    this.titleText = titleText;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.etConfirmPassword = rootView.findViewById(R.id.et_confirm_password);
    // findViewById searches the root and its whole subtree each time the constructor runs, so
    // these fields are filled whether the binding came from bind or from a direct constructor
    // call. bind never looks them up, so its missing-view error can only name one of the views
    // passed in.
    this.tvError = rootView.findViewById(R.id.tv_error);
    this.etEmail = rootView.findViewById(R.id.et_email);
    this.emailSuggestView = rootView.findViewById(R.id.email_suggest_view);
    this.ivClearEmail = rootView.findViewById(R.id.iv_clear_email);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout the constructor received, which is the top of the inflated
    // tree.
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not built against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so a non-null parent only supplies layout parameters.
    // Attaching is done by hand on the next lines, before bind runs on the same root.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so a break leaves the labeled block with the first
    // missing view's ID. For example, if old_password_input is absent, the three earlier lookups
    // succeed and the error names old_password_input.
    int id;
    missingId: {
      id = R.id.show_new_password_box;
      // findChildViewById returns null when no view below rootView has this ID. A view of another
      // type under this ID would fail the assignment with ClassCastException.
      CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.show_confirm_password_box;
      CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = R.id.association_completion_view;
      AssociationCompletionView completionView = ViewBindings.findChildViewById(rootView, id);
      if (completionView == null) {
        break missingId;
      }

      id = R.id.old_password_input;
      FontEditText accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.password_input;
      FontEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.confirm_password_input;
      FontEditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.email_clear_button;
      ImageView eyeIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeIcon == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.fourth_image;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.submit_button;
      FontRTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      FontRTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_view;
      FontRTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This line is reached only when every lookup found a view. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, secondCheckBox, firstCheckBox,
          completionView, accountInput, passwordInput, confirmInput, backIcon, eyeIcon, clearIcon,
          helpIcon, submitButton, textView, titleText);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
