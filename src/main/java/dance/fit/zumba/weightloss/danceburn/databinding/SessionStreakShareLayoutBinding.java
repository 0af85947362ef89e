/*
 * Holds the root ConstraintLayout and two FontRTextView children of a streak share layout, found
 * by bind under the ids tv_streak_days and tv_streak_days_unit. A caller passes an already
 * inflated view to bind and then reads the public final fields; getRoot hands back that same root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class SessionStreakShareLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView firstTextView;

  @NonNull
  public final FontRTextView secondTextView;

  public SessionStreakShareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontRTextView firstTextView, @NonNull FontRTextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionStreakShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id naming
    // the first view not found. The ConstraintLayout cast throws ClassCastException if the root is
    // of another type.
    missingId: {
      id = R.id.tv_streak_days;
      FontRTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_streak_days_unit;
      FontRTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      return new SessionStreakShareLayoutBinding((ConstraintLayout) rootView, firstTextView,
          secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
