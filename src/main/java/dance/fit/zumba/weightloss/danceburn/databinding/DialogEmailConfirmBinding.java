/*
 * Binds the dialog_email_confirm layout: one text view with ID tv_email under a ConstraintLayout
 * root. inflate builds the tree and delegates to bind, which returns the root and that view
 * together or throws when tv_email is absent.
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

public final class DialogEmailConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView tvEmail;

  public DialogEmailConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontRTextView tvEmail) {
    this.rootView = rootView;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the root just once.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_email_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The search covers the root's descendants. When tv_email is missing, the break skips the
    // return and the code below reports tv_email.
    missingId: {
      id = R.id.tv_email;
      FontRTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException rather than
      // the missing-view error.
      return new DialogEmailConfirmBinding((ConstraintLayout) rootView, tvEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
