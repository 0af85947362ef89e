/*
 * Wraps a single RelativeLayout root as a ViewBinding. The constructor stores it and getRoot
 * returns it; no child views are held.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityObYesOrNoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityObYesOrNoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
