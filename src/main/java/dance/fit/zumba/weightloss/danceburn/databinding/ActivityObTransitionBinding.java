/*
 * Binds the activity_ob_transition layout, whose FrameLayout root must contain a
 * CustomGothamUltraTextView with ID text. inflate loads the layout without attaching it, adds it
 * to the parent only when attachToParent is true, and passes the root to bind. bind resolves the
 * text view and wraps it together with the root in the binding.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamUltraTextView;

public final class ActivityObTransitionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final CustomGothamUltraTextView text;

  public ActivityObTransitionBinding(@NonNull FrameLayout rootLayout,
      @NonNull CustomGothamUltraTextView titleText) {
    this.rootLayout = rootLayout;
    this.text = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityObTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ob_transition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObTransitionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has one exit to the failure path: a missing text view breaks out, and its
    // resource name goes into the NullPointerException message.
    missingId: {
      id = R.id.text;
      CustomGothamUltraTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new ActivityObTransitionBinding((FrameLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
