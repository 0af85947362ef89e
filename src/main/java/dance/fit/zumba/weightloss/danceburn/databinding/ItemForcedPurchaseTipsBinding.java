package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Holds one tip row: a LinearLayout root and the tip text view, stored as tvTips, both supplied by
 * the caller; getRoot returns the root.
 */
public final class ItemForcedPurchaseTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontRTextView tvTips;

  public ItemForcedPurchaseTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circleImage, @NonNull FontRTextView tipText) {
    this.rootView = rootView;
    this.tvTips = tipText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
