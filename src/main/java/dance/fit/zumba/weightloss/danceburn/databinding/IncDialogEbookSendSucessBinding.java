/*
 * Pairs an RConstraintLayout root with a single FontRTextView, both final and set by the
 * constructor; getRoot returns the root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class IncDialogEbookSendSucessBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final FontRTextView tvOk;

  public IncDialogEbookSendSucessBinding(@NonNull RConstraintLayout rootView,
      @NonNull FontRTextView titleText) {
    this.rootView = rootView;
    // The titleText parameter is kept in the field tvOk, the binding's only child reference.
    this.tvOk = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
