/*
 * Binds the item_sort_option layout: a ConstraintLayout root with a right-side icon, an option
 * LinearLayout and a FontRTextView option label. inflate builds the view unattached, adds it to
 * the parent on request, and passes it to bind. bind finds iv_right, ll_option and tv_option in
 * that order and throws naming the first one absent.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ItemSortOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final FontRTextView tvOption;

  public ItemSortOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRight,
      @NonNull LinearLayout llOption,
      @NonNull FontRTextView tvOption) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llOption = llOption;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here; the addView below attaches
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sort_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID first, so a null result leaves this block with id naming the view
    // that failed.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tv_option;
      FontRTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // All three children were found; the root must still be a ConstraintLayout, or this cast
      // throws.
      return new ItemSortOptionBinding((ConstraintLayout) rootView, ivRight, llOption, tvOption);
    }
    // When more than one child is missing, only the earliest in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
