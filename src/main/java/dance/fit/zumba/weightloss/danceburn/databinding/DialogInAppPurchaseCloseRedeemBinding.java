/*
 * Binds the dialog_in_app_purchase_close_redeem layout under a ConstraintLayout root. The views
 * are a CountDownView from the onboarding views, a continue button, symbol, conversion price,
 * price unit and price texts, and a close image. inflate builds the tree and hands it to bind.
 * bind resolves the seven views in field order and returns them in a holder of final references,
 * or throws naming the first missing ID.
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
import dance.fit.zumba.weightloss.danceburn.onboarding.view.CountDownView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogInAppPurchaseCloseRedeemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A custom view type; bind returns it only when the view with ID count_down_view really is a
   * CountDownView.
   */
  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final FontRTextView btnContinue;

  @NonNull
  public final FontRTextView tvSymbol;

  @NonNull
  public final FontRTextView tvConversionPrice;

  @NonNull
  public final FontRTextView tvPriceUnit;

  @NonNull
  public final FontRTextView tvPrice;

  @NonNull
  public final ImageView ivClose;

  public DialogInAppPurchaseCloseRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownView countDownView,
      @NonNull FontRTextView btnContinue,
      @NonNull FontRTextView tvSymbol,
      @NonNull FontRTextView tvConversionPrice,
      @NonNull FontRTextView tvPriceUnit,
      @NonNull FontRTextView tvPrice,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.btnContinue = btnContinue;
    this.tvSymbol = tvSymbol;
    this.tvConversionPrice = tvConversionPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPrice = tvPrice;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInAppPurchaseCloseRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInAppPurchaseCloseRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into the parent without attaching keeps the parent's layout params. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_in_app_purchase_close_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInAppPurchaseCloseRedeemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups follow the constructor's parameter order. For example, if tv_price and
      // iv_close are both absent, the message names tv_price.
      id = R.id.count_down_view;
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      FontRTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      FontRTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_conversion_price;
      FontRTextView tvConversionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvConversionPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      FontRTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontRTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Each argument is a distinct view found above, unlike the redeem2 binding, where one view
      // fills several fields.
      return new DialogInAppPurchaseCloseRedeemBinding((ConstraintLayout) rootView, countDownView, btnContinue, tvSymbol, tvConversionPrice, tvPriceUnit, tvPrice, ivClose);
    }
    // Only a break reaches here, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
