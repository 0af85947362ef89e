/*
 * Binds the ob_option_dance_style_item_new layout under a LinearLayout root to three fields: b and
 * c as ImageViews and d as a FontRTextView. bind looks them up by id in that order and throws a
 * NullPointerException naming the first id with no view. inflate feeds the freshly created root
 * into bind.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ObOptionDanceStyleItemNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with id icon_image1.
   */
  @NonNull
  public final ImageView b;

  /**
   * Filled from the view with id state_view.
   */
  @NonNull
  public final ImageView c;

  /**
   * Filled from the view with id ob_option_dance_style_item_new_text.
   */
  @NonNull
  public final FontRTextView d;

  public ObOptionDanceStyleItemNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView b,
      @NonNull ImageView c, @NonNull FontRTextView d) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObOptionDanceStyleItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObOptionDanceStyleItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.ob_option_dance_style_item_new, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObOptionDanceStyleItemNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_image1;
      ImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.state_view;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.ob_option_dance_style_item_new_text;
      FontRTextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ObOptionDanceStyleItemNewBinding((LinearLayout) rootView, b, c, d);
    }
    // Reached only through a break; id holds the first of the three lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
