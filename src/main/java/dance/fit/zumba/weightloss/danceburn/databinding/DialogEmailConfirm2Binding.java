/*
 * Binds the dialog_email_confirm2 layout: one text view with ID des_tv under a ConstraintLayout
 * root. inflate builds the tree and bind wraps the root and that view, throwing if des_tv is
 * absent.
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

public final class DialogEmailConfirm2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView desTv;

  public DialogEmailConfirm2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FontRTextView desTv) {
    this.rootView = rootView;
    this.desTv = desTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailConfirm2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailConfirm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A null parent is allowed unless attachToParent is
    // true, in which case addView on it throws.
    View root = inflater.inflate(R.layout.dialog_email_confirm2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailConfirm2Binding bind(@NonNull View rootView) {
    int id;
    // With only one required view, the block breaks at most once, and id then names des_tv in the
    // error.
    missingId: {
      id = R.id.des_tv;
      FontRTextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties this binding to that root type; another root type throws
      // ClassCastException here.
      return new DialogEmailConfirm2Binding((ConstraintLayout) rootView, desTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
