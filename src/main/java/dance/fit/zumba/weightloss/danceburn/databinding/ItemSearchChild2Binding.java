/*
 * Binds the item_search_child2 layout, holding a FrameLayout container and a title text under a
 * ConstraintLayout root. inflate creates the layout and calls bind. bind looks up item_layout and
 * then tv_title, building the binding only if both are found and throwing with the first missing
 * id otherwise.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ItemSearchChild2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by the id item_layout and typed as FrameLayout, so the view with that id in this layout
   * must be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final FontRTextView tvTitle;

  public ItemSearchChild2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout itemLayout, @NonNull FontRTextView tvTitle) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchChild2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_search_child2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchChild2Binding bind(@NonNull View rootView) {
    int id;
    // After a break, id names the lookup that returned null, and the return below is skipped.
    missingId: {
      id = R.id.item_layout;
      FrameLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast.
      return new ItemSearchChild2Binding((ConstraintLayout) rootView, itemLayout, tvTitle);
    }
    // Builds the exception text from the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
