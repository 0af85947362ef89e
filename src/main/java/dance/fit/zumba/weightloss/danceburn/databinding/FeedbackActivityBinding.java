/*
 * Binds the feedback_activity layout. bind finds eight required children and passes them to the
 * constructor: four FontEditTexts, a close image, a FontRTextView, an AssociationCompletionView
 * and a plain View. The constructor then copies those same references into several extra fields.
 * inflate builds the tree and delegates to bind, and the holder's fields are final once
 * constructed. Because extra fields share objects with the bound ones, a change made through any
 * name affects the one underlying view.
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
import dance.fit.zumba.weightloss.danceburn.login.view.AssociationCompletionView;
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AssociationCompletionView associationCompletionView;

  @NonNull
  public final FontEditText fontEditText;

  @NonNull
  public final FontEditText fontEditText2;

  @NonNull
  public final FontEditText fontEditText3;

  @NonNull
  public final FontEditText fontEditText4;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final FontRTextView fontRTextView;

  @NonNull
  public final View clearView;

  @NonNull
  public final FontEditText etNickname;

  @NonNull
  public final FontEditText etEmail;

  @NonNull
  public final FontEditText etContent;

  @NonNull
  public final FontEditText etSuggestion;

  @NonNull
  public final FontEditText emailInput;

  @NonNull
  public final AssociationCompletionView emailCompletionView;

  @NonNull
  public final FontRTextView submitText;

  @NonNull
  public final FontEditText secondEditText;

  @NonNull
  public final FontEditText firstEditText;

  @NonNull
  public final View completionView;

  @NonNull
  public final FontEditText etFeedback;

  @NonNull
  public final FontRTextView btnSubmit;

  /**
   * Only eight views and the root come in. The other ten fields hold no views of their own; each
   * is filled by copying one of these references.
   */
  public FeedbackActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AssociationCompletionView associationCompletionView,
      @NonNull FontEditText fontEditText, @NonNull FontEditText fontEditText2,
      @NonNull FontEditText fontEditText3, @NonNull FontEditText fontEditText4,
      @NonNull ImageView topImage, @NonNull FontRTextView fontRTextView, @NonNull View clearView) {
    this.rootView = rootView;
    this.associationCompletionView = associationCompletionView;
    this.fontEditText = fontEditText;
    this.fontEditText2 = fontEditText2;
    this.fontEditText3 = fontEditText3;
    this.fontEditText4 = fontEditText4;
    this.topImage = topImage;
    this.fontRTextView = fontRTextView;
    this.clearView = clearView;
    // The code names the same views again under these names: the content input (the first edit
    // text, which enables submit), the email input (the second, which filters the suggestions),
    // the nickname and suggestion inputs, the submit button and the email suggestion list.
    this.etContent = this.firstEditText = this.etFeedback = fontEditText;
    // Chained assignment evaluates right to left and stores one reference in all three fields.
    // Text or a listener set through emailInput is therefore seen through etEmail and
    // secondEditText, since all three are the view bound from old_password_input.
    this.etEmail = this.secondEditText = this.emailInput = fontEditText2;
    this.etNickname = fontEditText3;
    this.etSuggestion = fontEditText4;
    // submitText and btnSubmit both end up as the FontRTextView found under next_button.
    this.submitText = this.btnSubmit = fontRTextView;
    // Both names refer to the AssociationCompletionView found under association_completion_view.
    // completionView is declared only as View, so it exposes that view without its subclass
    // methods.
    this.completionView = this.emailCompletionView = associationCompletionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, because nothing can generate
    // layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params only. The explicit addView runs for
    // attachToParent true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in a fixed order, each setting id first, so only the earliest missing
    // view is reported. For example, if both iv_close and next_button are absent, the message
    // names iv_close and the search ends there.
    missingId: {
      id = R.id.association_completion_view;
      // The result is cast to AssociationCompletionView on assignment. A view of another type
      // under this id throws ClassCastException instead of taking the missing-id path.
      AssociationCompletionView associationCompletionView = ViewBindings.findChildViewById(rootView,
          id);
      if (associationCompletionView == null) {
        break missingId;
      }

      // The four edit-text lookups use feedback_input, old_password_input, feedback_input_2 and
      // feedback_input_3, in that order, for fontEditText through fontEditText4.
      id = R.id.feedback_input;
      FontEditText fontEditText = ViewBindings.findChildViewById(rootView, id);
      if (fontEditText == null) {
        break missingId;
      }

      id = R.id.old_password_input;
      FontEditText fontEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (fontEditText2 == null) {
        break missingId;
      }

      id = R.id.feedback_input_2;
      FontEditText fontEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (fontEditText3 == null) {
        break missingId;
      }

      id = R.id.feedback_input_3;
      FontEditText fontEditText4 = ViewBindings.findChildViewById(rootView, id);
      if (fontEditText4 == null) {
        break missingId;
      }

      // topImage is found under iv_close.
      id = R.id.iv_close;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.next_button;
      FontRTextView fontRTextView = ViewBindings.findChildViewById(rootView, id);
      if (fontRTextView == null) {
        break missingId;
      }

      // clearView is found under right_glow_view and is declared as View, so any widget type with
      // that id passes this check.
      id = R.id.right_glow_view;
      View clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, or this cast throws
      // ClassCastException.
      return new FeedbackActivityBinding((ConstraintLayout) rootView, associationCompletionView,
          fontEditText, fontEditText2, fontEditText3, fontEditText4, topImage, fontRTextView,
          clearView);
    }
    // getResourceName yields the package:id/entry form that is appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
