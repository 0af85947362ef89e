/*
 * Binds the item_search_child layout: a container and a title text under an RLinearLayout root.
 * inflate produces the view and hands it to bind. bind resolves item_layout and then tv_title by
 * id, and throws with the first missing id's resource name if either lookup returns null.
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
import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ItemSearchChildBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RConstraintLayout itemLayout;

  /**
   * Bound to the id tv_title, although the field is named titleText.
   */
  @NonNull
  public final FontRTextView titleText;

  public ItemSearchChildBinding(@NonNull RLinearLayout rootView,
      @NonNull RConstraintLayout itemLayout, @NonNull FontRTextView titleText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.item_search_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchChildBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it at the id that was not found;
    // item_layout is checked before tv_title.
    missingId: {
      id = R.id.item_layout;
      RConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontRTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not an RLinearLayout makes this cast throw ClassCastException.
      return new ItemSearchChildBinding((RLinearLayout) rootView, itemLayout, titleText);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
