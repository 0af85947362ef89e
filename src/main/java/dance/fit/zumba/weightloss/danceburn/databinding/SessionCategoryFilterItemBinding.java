/*
 * Binds a layout that exposes only its ConstraintLayout root. The constructor stores it and
 * getRoot returns it, with no other view held.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SessionCategoryFilterItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SessionCategoryFilterItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
