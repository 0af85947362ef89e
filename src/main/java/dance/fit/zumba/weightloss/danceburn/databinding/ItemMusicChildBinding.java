/*
 * Binds the item_music_child layout: an icon, a content container and a title inside an
 * RLinearLayout root. inflate creates the layout, and bind resolves each child by id in a fixed
 * order, either returning a filled binding or throwing for the first id that is missing.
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
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

public final class ItemMusicChildBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RadiusImageView ivIcon;

  /**
   * Looked up by the id item_layout, not a cl_content id.
   */
  @NonNull
  public final RConstraintLayout clContent;

  @NonNull
  public final FontRTextView tvTitle;

  public ItemMusicChildBinding(@NonNull RLinearLayout rootView, @NonNull RadiusImageView ivIcon,
      @NonNull RConstraintLayout clContent, @NonNull FontRTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.clContent = clContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_music_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicChildBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks here with id still set to that view's id; only when all three lookups
    // succeed does the return run.
    missingId: {
      id = R.id.iv_icon;
      RadiusImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an RLinearLayout.
      return new ItemMusicChildBinding((RLinearLayout) rootView, ivIcon, clContent, tvTitle);
    }
    // The message carries the resource name of the first missing id, found in the order iv_icon,
    // item_layout, tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
