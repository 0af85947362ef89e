/*
 * Binds the reset-schedule dialog layout: inflate turns the layout resource into views, bind looks
 * up the cancel and reset text views by id, and the constructor keeps them with the
 * RConstraintLayout root. Both inflate overloads end in bind, so the same missing-view check
 * applies however the binding is made.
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

public final class DialogResetScheduleBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final FontRTextView tvCancel;

  @NonNull
  public final FontRTextView tvReset;

  public DialogResetScheduleBinding(@NonNull RConstraintLayout rootView,
      @NonNull FontRTextView cancelButton, @NonNull FontRTextView confirmButton) {
    this.rootView = rootView;
    this.tvCancel = cancelButton;
    this.tvReset = confirmButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent container and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attach and the addView below does any attaching, so the value
    // handed to bind is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_reset_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetScheduleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still set to the missing view,
    // and the code after the block turns that id into a resource name.
    missingId: {
      id = R.id.tv_cancel;
      FontRTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      FontRTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is an RConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogResetScheduleBinding((RConstraintLayout) rootView, cancelButton,
          confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
