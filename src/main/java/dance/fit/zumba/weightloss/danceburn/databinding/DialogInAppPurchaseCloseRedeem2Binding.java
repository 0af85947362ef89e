/*
 * Binds the dialog_in_app_purchase_close_redeem2 layout under a ConstraintLayout root. It carries
 * the same field names as DialogInAppPurchaseCloseRedeemBinding apart from countDownView, plus
 * names of its own. bind resolves seven views in a fixed order and throws on the first one
 * missing. It then passes four of them twice to the constructor, so the eleven view fields hold
 * only seven distinct views.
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
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogInAppPurchaseCloseRedeem2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same view as tvPurchase when built by bind, so text or listeners set through either
   * name land on one view.
   */
  @NonNull
  public final FontRTextView btnContinue;

  @NonNull
  public final FontRTextView tvSymbol;

  /**
   * Same view as tvAmount when built by bind.
   */
  @NonNull
  public final FontRTextView tvConversionPrice;

  /**
   * Same view as tvUnit when built by bind.
   */
  @NonNull
  public final FontRTextView tvPriceUnit;

  /**
   * Same view as tvSubscriptionPeriod when built by bind.
   */
  @NonNull
  public final FontRTextView tvPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final FontRTextView tvPurchase;

  @NonNull
  public final FontRTextView tvAmount;

  @NonNull
  public final FontRTextView tvSubscriptionPeriod;

  @NonNull
  public final FontRTextView tvUnit;

  /**
   * The constructor accepts eleven views and does not check that any of them match. The sharing
   * between fields comes only from how bind calls it.
   */
  public DialogInAppPurchaseCloseRedeem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FontRTextView btnContinue,
      @NonNull FontRTextView tvSymbol,
      @NonNull FontRTextView tvConversionPrice,
      @NonNull FontRTextView tvPriceUnit,
      @NonNull FontRTextView tvPrice,
      @NonNull ImageView ivClose,
      @NonNull FontRTextView tvTitle,
      @NonNull FontRTextView tvPurchase,
      @NonNull FontRTextView tvAmount,
      @NonNull FontRTextView tvSubscriptionPeriod,
      @NonNull FontRTextView tvUnit) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.tvSymbol = tvSymbol;
    this.tvConversionPrice = tvConversionPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPrice = tvPrice;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvPurchase = tvPurchase;
    this.tvAmount = tvAmount;
    this.tvSubscriptionPeriod = tvSubscriptionPeriod;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInAppPurchaseCloseRedeem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInAppPurchaseCloseRedeem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_in_app_purchase_close_redeem2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInAppPurchaseCloseRedeem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run tv_symbol, iv_close, tv_title, tv_purchase, tv_amount, tv_subscription_period,
      // tv_unit, and the first missing one is the ID reported.
      id = R.id.tv_symbol;
      FontRTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_purchase;
      FontRTextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      FontRTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_subscription_period;
      FontRTextView tvSubscriptionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPeriod == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      FontRTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The two redeem dialogs name the same views differently: the in-app dialog's button, converted
      // price, its unit and the line under it are the forced dialog's purchase, amount, unit and
      // period views (one view each).
      return new DialogInAppPurchaseCloseRedeem2Binding((ConstraintLayout) rootView, tvPurchase, tvSymbol, tvAmount, tvUnit, tvSubscriptionPeriod, ivClose, tvTitle, tvPurchase, tvAmount, tvSubscriptionPeriod, tvUnit);
    }
    // id still holds the ID of the lookup that returned null, and its resource name goes into the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
