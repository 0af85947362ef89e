/*
 * Binds the dialog_logout_set_email layout: two text views, content and message, under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds tv_content and
 * then tv_message, returning both with the root in one holder, or throws a NullPointerException
 * naming the first one missing.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogLogoutSetEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView tvContent;

  @NonNull
  public final FontRTextView tvMessage;

  public DialogLogoutSetEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontRTextView tvContent, @NonNull FontRTextView tvMessage) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutSetEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutSetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only. Attaching happens below on request,
    // and it fails with a NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.dialog_logout_set_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutSetEmailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when only tv_message is missing the error names
    // tv_message, and when both are missing it names tv_content.
    missingId: {
      id = R.id.tv_content;
      FontRTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_message;
      FontRTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only with both views found. A root that is not a ConstraintLayout makes this cast
      // throw ClassCastException.
      return new DialogLogoutSetEmailBinding((ConstraintLayout) rootView, tvContent, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the signal for a layout that lacks a required view, so callers
    // never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
