/*
 * Binds the item_purchase_history layout: four text views and a divider under an RConstraintLayout
 * root. inflate produces the view tree and passes it to bind. bind takes the root itself as the
 * layout field, then resolves the remaining children by id and throws on the first one missing.
 * rootView and layout end up as the same object, so either can be used to reach the row container.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ItemPurchaseHistoryBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  /**
   * Not a child lookup: bind sets this to the root view itself, so it always equals rootView.
   */
  @NonNull
  public final RConstraintLayout layout;

  @NonNull
  public final FontRTextView payDateView;

  @NonNull
  public final FontRTextView localPriceView;

  @NonNull
  public final FontRTextView proTypeView;

  /**
   * Found under the id tv_yes.
   */
  @NonNull
  public final FontRTextView serviceTypeView;

  /**
   * Held as a plain View, so any view type with the id divider_view satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  public ItemPurchaseHistoryBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout layout, @NonNull FontRTextView payDateView,
      @NonNull FontRTextView localPriceView, @NonNull FontRTextView proTypeView,
      @NonNull FontRTextView serviceTypeView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.layout = layout;
    this.payDateView = payDateView;
    this.localPriceView = localPriceView;
    this.proTypeView = proTypeView;
    this.serviceTypeView = serviceTypeView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_purchase_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view message.
      RConstraintLayout layout = (RConstraintLayout) rootView;

      // Lookups go in the order pay_date_view, local_price_view, pro_type_view, tv_yes,
      // divider_view, and the first one not found is the one reported.
      id = R.id.pay_date_view;
      FontRTextView payDateView = ViewBindings.findChildViewById(rootView, id);
      if (payDateView == null) {
        break missingId;
      }

      id = R.id.local_price_view;
      FontRTextView localPriceView = ViewBindings.findChildViewById(rootView, id);
      if (localPriceView == null) {
        break missingId;
      }

      id = R.id.pro_type_view;
      FontRTextView proTypeView = ViewBindings.findChildViewById(rootView, id);
      if (proTypeView == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      FontRTextView serviceTypeView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside layout, so both fields refer to one view.
      return new ItemPurchaseHistoryBinding((RConstraintLayout) rootView, layout, payDateView,
          localPriceView, proTypeView, serviceTypeView, dividerView);
    }
    // Reports the resource name of the id left in id when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
