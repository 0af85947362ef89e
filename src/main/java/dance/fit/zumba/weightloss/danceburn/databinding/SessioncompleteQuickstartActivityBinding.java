/*
 * Wraps only the ConstraintLayout root of the quick-start session-complete screen; no child view
 * has a field, so any child must be found from the root that getRoot returns.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SessioncompleteQuickstartActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SessioncompleteQuickstartActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
