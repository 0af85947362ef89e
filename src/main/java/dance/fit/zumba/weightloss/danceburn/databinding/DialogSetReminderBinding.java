/*
 * Inflates a reminder-setting dialog and binds two text views and two SCWheelView pickers under
 * its root RConstraintLayout. inflate builds the tree and calls bind, which resolves the four IDs
 * in a fixed order and throws on the first missing one. As a result, no field of a returned
 * binding is null.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.pickerview.lib.SCWheelView;

public final class DialogSetReminderBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final FontRTextView firstTextView;

  @NonNull
  public final FontRTextView secondTextView;

  @NonNull
  public final SCWheelView firstWheelView;

  @NonNull
  public final SCWheelView secondWheelView;

  public DialogSetReminderBinding(@NonNull RConstraintLayout rootView,
      @NonNull FontRTextView firstTextView, @NonNull FontRTextView secondTextView,
      @NonNull SCWheelView firstWheelView, @NonNull SCWheelView secondWheelView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.firstWheelView = firstWheelView;
    this.secondWheelView = secondWheelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is left detached for the caller to place.
   */
  @NonNull
  public static DialogSetReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and attaches afterwards, so the attach step is explicit; parent must be
   * non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static DialogSetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_set_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetReminderBinding bind(@NonNull View rootView) {
    int id;
    // Order is first_text_view, second_text_view, first_wheel_view, then second_wheel_view. id
    // holds the step being tried, so if only first_wheel_view is absent the exception names it and
    // second_wheel_view is never looked up.
    missingId: {
      id = R.id.first_text_view;
      FontRTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      FontRTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.first_wheel_view;
      SCWheelView firstWheelView = ViewBindings.findChildViewById(rootView, id);
      if (firstWheelView == null) {
        break missingId;
      }

      id = R.id.second_wheel_view;
      SCWheelView secondWheelView = ViewBindings.findChildViewById(rootView, id);
      if (secondWheelView == null) {
        break missingId;
      }

      // Casts to RConstraintLayout, so bind accepts only a root of that type.
      return new DialogSetReminderBinding((RConstraintLayout) rootView, firstTextView,
          secondTextView, firstWheelView, secondWheelView);
    }
    // Only reached through a break; turns the int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
