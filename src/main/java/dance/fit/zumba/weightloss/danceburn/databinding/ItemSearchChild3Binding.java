/*
 * Binds the item_search_child3 layout: two containers, each with a title text, inside an
 * RLinearLayout root. The field names pair them as left and right. inflate builds the view tree
 * and calls bind. bind resolves both containers, then both titles, and throws with the resource
 * name of the first id not found.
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

public final class ItemSearchChild3Binding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  /**
   * Looked up by the id first_container.
   */
  @NonNull
  public final RConstraintLayout leftLayout;

  /**
   * Looked up by the id second_container.
   */
  @NonNull
  public final RConstraintLayout rightLayout;

  /**
   * Bound to tv_title, while rightTitle uses second_text, so the two titles do not share an id
   * pattern.
   */
  @NonNull
  public final FontRTextView leftTitle;

  @NonNull
  public final FontRTextView rightTitle;

  public ItemSearchChild3Binding(@NonNull RLinearLayout rootView,
      @NonNull RConstraintLayout leftLayout, @NonNull RConstraintLayout rightLayout,
      @NonNull FontRTextView leftTitle, @NonNull FontRTextView rightTitle) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.leftTitle = leftTitle;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchChild3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchChild3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_child3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchChild3Binding bind(@NonNull View rootView) {
    int id;
    // The containers are checked before the titles. With only second_text missing, for example,
    // three lookups succeed and the break leaves id at second_text.
    missingId: {
      id = R.id.first_container;
      RConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.second_container;
      RConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontRTextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.second_text;
      FontRTextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an RLinearLayout.
      return new ItemSearchChild3Binding((RLinearLayout) rootView, leftLayout, rightLayout,
          leftTitle, rightTitle);
    }
    // The message gives the resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
