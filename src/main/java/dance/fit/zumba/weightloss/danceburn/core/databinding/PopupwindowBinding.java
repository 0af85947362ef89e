/*
 * Satisfies the ViewBinding contract for a layout, exposing its root view through getRoot alone.
 */
package dance.fit.zumba.weightloss.danceburn.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupwindowBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
