/*
 * Holds a root RConstraintLayout and two FontRTextView children of a dialog layout so callers use
 * them without lookups.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogRemindCreateAccountBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final FontRTextView firstTextView;

  @NonNull
  public final FontRTextView secondTextView;

  /**
   * Stores the given views unchanged; the two text views share a type, so argument order alone
   * decides which one becomes firstTextView.
   */
  public DialogRemindCreateAccountBinding(@NonNull RConstraintLayout rootView,
      @NonNull FontRTextView firstTextView, @NonNull FontRTextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
