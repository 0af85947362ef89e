/*
 * Binds the item_search_child4 layout: a content container and a title inside an RLinearLayout
 * root. inflate creates the layout and calls bind. bind looks up item_layout and then tv_title,
 * returning the binding when both exist and throwing with the first missing id otherwise.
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

public final class ItemSearchChild4Binding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  /**
   * Found under the id item_layout and typed as RConstraintLayout, so the view with that id must
   * be of that type.
   */
  @NonNull
  public final RConstraintLayout clContent;

  @NonNull
  public final FontRTextView tvTitle;

  public ItemSearchChild4Binding(@NonNull RLinearLayout rootView,
      @NonNull RConstraintLayout clContent, @NonNull FontRTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchChild4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchChild4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_search_child4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchChild4Binding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id naming it, so the constructor never runs with a null
    // field.
    missingId: {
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

      // The root must be an RLinearLayout, or this cast throws.
      return new ItemSearchChild4Binding((RLinearLayout) rootView, clContent, tvTitle);
    }
    // Reports the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
