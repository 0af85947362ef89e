/*
 * Declares a ViewBinding that holds no fields and provides no constructor, inflate or bind method.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ObPurchaseSkuHorizontalLayoutNewBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
