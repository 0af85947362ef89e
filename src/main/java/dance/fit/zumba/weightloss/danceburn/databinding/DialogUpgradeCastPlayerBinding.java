/*
 * Inflates an upgrade dialog layout and binds three text views, one each of medium, bold and plain
 * style, under its root. bind checks medium_text_view, bold_text_view and text_view in that order
 * and throws on the first absent one, naming it. getRoot returns the root exactly as passed to
 * bind.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogUpgradeCastPlayerBinding implements ViewBinding {
  /**
   * Typed as plain View, so any root element type of the layout can be stored here.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CustomGothamMediumTextView mediumTextView;

  @NonNull
  public final CustomGothamBoldTextView boldTextView;

  @NonNull
  public final FontRTextView textView;

  public DialogUpgradeCastPlayerBinding(@NonNull View rootView,
      @NonNull CustomGothamMediumTextView mediumTextView,
      @NonNull CustomGothamBoldTextView boldTextView, @NonNull FontRTextView textView) {
    this.rootView = rootView;
    this.mediumTextView = mediumTextView;
    this.boldTextView = boldTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static DialogUpgradeCastPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it with
   * addView after unattached inflation.
   */
  @NonNull
  public static DialogUpgradeCastPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_upgrade_cast_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeCastPlayerBinding bind(@NonNull View rootView) {
    int id;
    // For example, if bold_text_view is missing, id was last set to R.id.bold_text_view, the break
    // skips text_view, and the message ends with that resource name.
    missingId: {
      id = R.id.medium_text_view;
      CustomGothamMediumTextView mediumTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextView == null) {
        break missingId;
      }

      id = R.id.bold_text_view;
      CustomGothamBoldTextView boldTextView = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView == null) {
        break missingId;
      }

      id = R.id.text_view;
      FontRTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast to View succeeds for any root, so unlike the other bindings in this package no
      // root type is rejected.
      return new DialogUpgradeCastPlayerBinding((View) rootView, mediumTextView, boldTextView,
          textView);
    }
    // Builds the message from the full resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
