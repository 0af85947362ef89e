package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogResetScheduleBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final FontRTextView cancelButton;

  @NonNull
  public final FontRTextView confirmButton;

  /**
   * cancelButton comes before confirmButton. Both are FontRTextView, so a swapped call still
   * compiles and exchanges the two fields.
   */
  public DialogResetScheduleBinding(@NonNull RConstraintLayout rootView,
      @NonNull FontRTextView cancelButton, @NonNull FontRTextView confirmButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
