/*
 * Binds item_managesubstription, whose root also serves as the item layout, and three required
 * descendants: two text views and a divider. bind casts the root, looks up the three in order and
 * throws a NullPointerException naming the first missing id. Otherwise it builds an instance in
 * which rootView and itemLayout are the same object.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRelativeLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ItemManagesubstriptionBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  /**
   * Set by bind to the root itself, so this field and rootView are one object.
   */
  @NonNull
  public final RRelativeLayout itemLayout;

  @NonNull
  public final FontRTextView nextPayTimeText;

  @NonNull
  public final FontRTextView subscribeTypeText;

  @NonNull
  public final View dividerView;

  public ItemManagesubstriptionBinding(@NonNull RRelativeLayout rootView,
      @NonNull RRelativeLayout itemLayout, @NonNull FontRTextView nextPayTimeText,
      @NonNull FontRTextView subscribeTypeText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.nextPayTimeText = nextPayTimeText;
    this.subscribeTypeText = subscribeTypeText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagesubstriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagesubstriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_managesubstription, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagesubstriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup and no null check are made for this view. The cast throws ClassCastException,
      // not the missing-view error, when the root is another type.
      RRelativeLayout itemLayout = (RRelativeLayout) rootView;

      // id is first assigned here, before any break, so the message below always has an id to
      // resolve.
      id = R.id.next_pay_time_text;
      FontRTextView nextPayTimeText = ViewBindings.findChildViewById(rootView, id);
      if (nextPayTimeText == null) {
        break missingId;
      }

      id = R.id.subscribe_type_text;
      FontRTextView subscribeTypeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTypeText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root is cast again for rootView; both casts target the same object.
      return new ItemManagesubstriptionBinding((RRelativeLayout) rootView, itemLayout,
          nextPayTimeText, subscribeTypeText, dividerView);
    }
    // The message names the last id tried, the first of the three that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
