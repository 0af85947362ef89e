/*
 * Creates and holds the views of a workout-day dialog layout. inflate builds the view tree and
 * hands it to bind, which finds four required children under the root and stores them with it.
 * Lookups run in a fixed order, and the first absent ID is reported in a NullPointerException, so
 * a broken layout fails at creation rather than at first use.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogScChangeWorkoutDayBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final FontRTextView firstTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontRTextView secondTextView;

  @NonNull
  public final FontRTextView thirdTextView;

  public DialogScChangeWorkoutDayBinding(@NonNull RConstraintLayout rootView,
      @NonNull FontRTextView firstTextView, @NonNull RecyclerView recyclerView,
      @NonNull FontRTextView secondTextView, @NonNull FontRTextView thirdTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.recyclerView = recyclerView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attach, leaving the root detached.
   */
  @NonNull
  public static DialogScChangeWorkoutDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach off and adds the root by hand afterwards, so the inflater can still use
   * parent for layout params. parent must be non-null when attachToParent is true, because addView
   * is called on it.
   */
  @NonNull
  public static DialogScChangeWorkoutDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sc_change_workout_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScChangeWorkoutDayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding that view's ID. For example, if
    // first_text_view exists but recycler_view does not, the exception names recycler_view and the
    // later IDs are never checked.
    missingId: {
      id = R.id.first_text_view;
      FontRTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      FontRTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.third_text_view;
      FontRTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The root must be an RConstraintLayout, or the cast throws ClassCastException.
      return new DialogScChangeWorkoutDayBinding((RConstraintLayout) rootView, firstTextView,
          recyclerView, secondTextView, thirdTextView);
    }
    // Reached only from a break; getResourceName yields the full resource name of the failed ID
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
