/*
 * Holds a purchase screen's FrameLayout root together with a nested in-app purchase button
 * binding, an image view and a recycler view. It is filled only through the constructor, and
 * getRoot returns the frame layout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityPlusPurchaseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding, not a View. Its own root is what sits in the tree, and its child views are
   * reached through its fields.
   */
  @NonNull
  public final InAppPurchaseButtonLayoutBinding purchaseButtonLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityPlusPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull InAppPurchaseButtonLayoutBinding purchaseButtonLayout,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.purchaseButtonLayout = purchaseButtonLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
