/*
 * Binds the activity_streak2 layout to a single text view found by ID streak2_text, then hides
 * every other direct child of the root so that view alone stays visible. bind throws a
 * NullPointerException naming streak2_text if it is absent. Otherwise it casts the root to
 * ConstraintLayout and constructs the binding.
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

public final class ActivityStreak2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView actionButton;

  public ActivityStreak2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FontRTextView actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    // the layout number is also SetPassWordActivity's: this screen shows its button alone
    for (int i = 0; i < rootView.getChildCount(); i++) {
      // Only direct children are compared. With children title, actionButton and image, the result
      // is GONE, VISIBLE, GONE. If actionButton sat inside a nested group, that group would not
      // equal it and would be set to GONE, hiding the button with it. This runs in the
      // constructor, so every new binding on the same root repeats it.
      rootView.getChildAt(i).setVisibility(rootView.getChildAt(i) == actionButton ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreak2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreak2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_streak2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreak2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.streak2_text;
      // findChildViewById returns null when no view below the root has this ID. A view of another
      // class under this ID fails the assignment with ClassCastException.
      FontRTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new ActivityStreak2Binding((ConstraintLayout) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
