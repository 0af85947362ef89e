/*
 * Collects one screen's views, plus a nested binding for a button area, into fields fixed at
 * construction. The root ConstraintLayout, a LightEffectLinGraCornerView, two images, three text
 * views and a PLBaseVideoPlayView are passed in already built. The constructor just stores them.
 * getRoot returns the root as a View.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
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
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final FontRTextView textFirst;

  @NonNull
  public final FontRTextView textSecond;

  @NonNull
  public final CustomGothamMediumTextView mediumText;

  @NonNull
  public final PLBaseVideoPlayView videoView;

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
    this.ivClose = imageFirst;
    this.ivHeader = imageSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.mediumText = mediumText;
    this.videoView = videoPlayView;
  }

  /**
   * Returns the stored root; each call gives the identical instance.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundamentalPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundamentalPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fundamental_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundamentalPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.light_effect_view;
      LightEffectLinGraCornerView lightEffectView = ViewBindings.findChildViewById(rootView, id);
      if (lightEffectView == null) {
        break missingId;
      }

      id = R.id.purchase_button_layout;
      View purchaseButtonLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButtonLayoutView == null) {
        break missingId;
      }
      InAppPurchaseButtonLayoutBinding purchaseButtonLayout = InAppPurchaseButtonLayoutBinding.bind(purchaseButtonLayoutView);

      id = R.id.iv_close;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.text_first;
      FontRTextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      FontRTextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.medium_text;
      CustomGothamMediumTextView mediumText = ViewBindings.findChildViewById(rootView, id);
      if (mediumText == null) {
        break missingId;
      }

      id = R.id.video_view;
      PLBaseVideoPlayView videoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayView == null) {
        break missingId;
      }

      return new ActivityFundamentalPurchaseBinding((ConstraintLayout) rootView, lightEffectView,
          purchaseButtonLayout, imageFirst, imageSecond, textFirst, textSecond, mediumText,
          videoPlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
