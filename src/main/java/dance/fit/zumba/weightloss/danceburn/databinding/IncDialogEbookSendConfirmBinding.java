/*
 * Wraps an RConstraintLayout root and four FontRTextView children in final fields set by the
 * constructor; getRoot returns the root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class IncDialogEbookSendConfirmBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final FontRTextView firstTextView;

  @NonNull
  public final FontRTextView secondTextView;

  @NonNull
  public final FontRTextView thirdTextView;

  @NonNull
  public final FontRTextView fourthTextView;

  public IncDialogEbookSendConfirmBinding(@NonNull RConstraintLayout rootView,
      @NonNull FontRTextView firstTextView, @NonNull FontRTextView secondTextView,
      @NonNull FontRTextView thirdTextView, @NonNull FontRTextView fourthTextView) {
    this.rootView = rootView;
    // All four text parameters share one type, so the compiler cannot catch a reordering. Each is
    // stored under the field with the same ordinal name, first through fourth.
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
