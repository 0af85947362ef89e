/*
 * Binds the item_purchase_history_detail_item_child layout: a content text and a title text inside
 * a LinearLayout root. inflate creates the view and hands it to bind. bind looks up content_view
 * and then purchase_history_detail_item_child_text, and throws on the first one that is absent.
 * The two text views are all the state the binding carries.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ItemPurchaseHistoryDetailItemChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontRTextView contentView;

  /**
   * Resolved from the id purchase_history_detail_item_child_text.
   */
  @NonNull
  public final FontRTextView titleView;

  public ItemPurchaseHistoryDetailItemChildBinding(@NonNull LinearLayout rootView,
      @NonNull FontRTextView contentView, @NonNull FontRTextView titleView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseHistoryDetailItemChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseHistoryDetailItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; an add happens only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_purchase_history_detail_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseHistoryDetailItemChildBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out with id still holding the id being looked up, so a missing
    // content_view is reported before the title is checked.
    missingId: {
      id = R.id.content_view;
      FontRTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.purchase_history_detail_item_child_text;
      FontRTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemPurchaseHistoryDetailItemChildBinding((LinearLayout) rootView, contentView,
          titleView);
    }
    // Uses the resource name of the missing id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
