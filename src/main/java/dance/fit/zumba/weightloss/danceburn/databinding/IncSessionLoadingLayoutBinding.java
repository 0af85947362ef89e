/*
 * Wraps the session loading layout, whose root ConstraintLayout is exposed both as rootView and as
 * contentLayout. bind confirms that a loadingImageView child exists before building the binding
 * and otherwise throws with that ID's resource name.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;

public final class IncSessionLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  public IncSessionLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncSessionLoadingLayoutBinding bind(@NonNull View rootView) {
    // contentLayout is the root itself cast to ConstraintLayout, not a child lookup, so both
    // fields refer to one view.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.loadingImageView;
      // This lookup acts as a presence check: if loadingImageView is absent, bind breaks out and
      // throws.
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      return new IncSessionLoadingLayoutBinding((ConstraintLayout) rootView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
