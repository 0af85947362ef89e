package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.pickerview.lib.SCWheelView;

/**
 * Binding for the set-reminder dialog. It holds two SCWheelView pickers and two text views under
 * an RConstraintLayout root.
 */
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

  /**
   * The pickers and the text views each come in same-typed pairs. Only argument position tells
   * first from second, and a swap is not caught at compile time.
   */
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
}
