/*
 * Keeps a root LinearLayout, two ResizableImageView images and an inner LinearLayout as final
 * fields set by the constructor; getRoot returns the root, and no inflate or bind is declared
 * here.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.ResizableImageView;

public final class DialogObPurchaseRedeemImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ResizableImageView topImage;

  @NonNull
  public final ResizableImageView bottomImage;

  @NonNull
  public final LinearLayout viewEmpty;

  public DialogObPurchaseRedeemImageBinding(@NonNull LinearLayout rootLayout,
      @NonNull ResizableImageView topImage, @NonNull ResizableImageView bottomImage,
      @NonNull LinearLayout buttonLayout) {
    this.rootLayout = rootLayout;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    // The fourth argument, named buttonLayout, is stored as viewEmpty.
    this.viewEmpty = buttonLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
