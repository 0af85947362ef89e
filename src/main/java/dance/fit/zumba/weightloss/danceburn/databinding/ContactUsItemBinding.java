/*
 * Wraps a single RConstraintLayout as a ViewBinding whose getRoot returns that layout; it has no
 * child views and no inflate or bind.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

public final class ContactUsItemBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  public ContactUsItemBinding(@NonNull RConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
