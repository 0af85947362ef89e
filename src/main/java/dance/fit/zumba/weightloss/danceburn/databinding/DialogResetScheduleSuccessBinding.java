/*
 * Binds the reset-schedule success dialog, whose only required child is the OK text view. inflate
 * builds the view tree from the layout resource and delegates to bind, which finds tv_ok by id and
 * wraps it with the RConstraintLayout root, or throws naming the missing id.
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

public final class DialogResetScheduleSuccessBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final FontRTextView tvOk;

  public DialogResetScheduleSuccessBinding(@NonNull RConstraintLayout rootView,
      @NonNull FontRTextView okButton) {
    this.rootView = rootView;
    this.tvOk = okButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetScheduleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetScheduleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; adding it explicitly when attachToParent is
    // true keeps a single path through bind for both cases.
    View root = inflater.inflate(R.layout.dialog_reset_schedule_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetScheduleSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and leaves id holding tv_ok, so the
    // exception names that resource.
    missingId: {
      id = R.id.tv_ok;
      FontRTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new DialogResetScheduleSuccessBinding((RConstraintLayout) rootView, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
