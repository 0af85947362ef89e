/*
 * Connects the dialog_interrupt_exit_reminder layout to typed fields: an icon, confirm and cancel
 * texts, and a message text inside a rounded constraint layout root. inflate creates the view tree
 * and hands its root to bind, which finds the four children by id in a fixed order and calls the
 * constructor only when all of them are present. A missing child ends the lookup at once and
 * raises an exception naming that id, so callers never receive a partly filled binding.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogInterruptExitReminderBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FontRTextView confirmText;

  @NonNull
  public final FontRTextView cancelText;

  @NonNull
  public final CustomGothamBookTextView messageText;

  public DialogInterruptExitReminderBinding(@NonNull RConstraintLayout rootLayout,
      @NonNull ImageView iconImage, @NonNull FontRTextView confirmText,
      @NonNull FontRTextView cancelText, @NonNull CustomGothamBookTextView messageText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogInterruptExitReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterruptExitReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind gets the layout's own
    // root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_interrupt_exit_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterruptExitReminderBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the lookup that failed, skipping the constructor.
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      FontRTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      FontRTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.message_text;
      CustomGothamBookTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be an RConstraintLayout.
      return new DialogInterruptExitReminderBinding((RConstraintLayout) rootView, iconImage,
          confirmText, cancelText, messageText);
    }
    // Example: with icon_image and confirm_text present but cancel_text absent, id holds the
    // cancel_text id, and the NullPointerException message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
