/*
 * Collects one screen's views, plus a nested binding for a button area, into fields fixed at
 * construction. The root ConstraintLayout, a LightEffectLinGraCornerView, two images, three text
 * views and a PLBaseVideoPlayView are passed in already built. The constructor just stores them.
 * getRoot returns the root as a View.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.maintab.view.LightEffectLinGraCornerView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.PLBaseVideoPlayView;

public final class ActivityFundamentalPurchaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LightEffectLinGraCornerView lightEffectView;

  /**
   * Holds another binding object, not a View. The widgets inside it are reached through that
   * object's own fields, not through this class.
   */
  @NonNull
  public final InAppPurchaseButtonLayoutBinding purchaseButtonLayout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final FontRTextView textFirst;

  @NonNull
  public final FontRTextView textSecond;

  @NonNull
  public final CustomGothamMediumTextView mediumText;

  @NonNull
  public final PLBaseVideoPlayView videoPlayView;

  /**
   * Nine positional arguments copied straight into fields. textFirst and textSecond share a type,
   * so their order is the only thing that tells them apart.
   */
  public ActivityFundamentalPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LightEffectLinGraCornerView lightEffectView,
      @NonNull InAppPurchaseButtonLayoutBinding purchaseButtonLayout,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond,
      @NonNull FontRTextView textFirst, @NonNull FontRTextView textSecond,
      @NonNull CustomGothamMediumTextView mediumText,
      @NonNull PLBaseVideoPlayView videoPlayView) {
    this.rootView = rootView;
    this.lightEffectView = lightEffectView;
    this.purchaseButtonLayout = purchaseButtonLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.mediumText = mediumText;
    this.videoPlayView = videoPlayView;
  }

  /**
   * Returns the stored root; each call gives the identical instance.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
