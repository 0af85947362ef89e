/*
 * Binds a cast-device list row whose root is itself a FontRTextView; rootView and deviceNameText
 * are passed separately to the constructor, and getRoot returns rootView.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ItemCastDeviceBinding implements ViewBinding {
  @NonNull
  public final FontRTextView rootView;

  @NonNull
  public final FontRTextView deviceNameText;

  public ItemCastDeviceBinding(@NonNull FontRTextView rootView,
      @NonNull FontRTextView deviceNameText) {
    this.rootView = rootView;
    this.deviceNameText = deviceNameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
