/*
 * Gives access to the more-options popup layout. The constructor finds five child views under the
 * root by ID, and bind only casts the root and calls the constructor. No lookup here is checked,
 * so binding does not stop on a missing child; the affected field is simply null.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;

public final class PopHomeScMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public final LinearLayout contentLayout;
  public final TextView changeClassItem;
  public final View changeClassDivider;
  public final TextView homeMoreItem;
  public final TextView moreDetailsItem;

  public PopHomeScMoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // findViewById searches the root and all its descendants and returns null for an absent ID;
    // these fields are not marked @NonNull, and callers should check them before use.
    this.contentLayout = rootView.findViewById(R.id.content_layout);
    this.changeClassItem = rootView.findViewById(R.id.change_class_item);
    this.changeClassDivider = rootView.findViewById(R.id.change_class_divider);
    this.homeMoreItem = rootView.findViewById(R.id.home_more_item);
    this.moreDetailsItem = rootView.findViewById(R.id.more_details_item);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeScMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeScMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_home_sc_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeScMoreBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
    return new PopHomeScMoreBinding((ConstraintLayout) rootView);
  }
}
