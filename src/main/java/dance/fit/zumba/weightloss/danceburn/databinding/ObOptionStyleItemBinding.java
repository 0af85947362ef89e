/*
 * Binds the ob_option_style_item layout: a title text, a check image and an inner
 * RConstraintLayout, all found under a ConstraintLayout root. The constructor and the root field
 * are private, so bind is the only way to make an instance, and getRoot is the only way to reach
 * the root. bind looks up the three ids in order and throws a NullPointerException naming the
 * first that has no view.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ruffian.library.widget.RConstraintLayout;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.R;

public final class ObOptionStyleItemBinding implements ViewBinding {
  /**
   * Private, unlike the view fields; read it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView tvTitle;

  /**
   * Filled from the ImageView with id tv_check.
   */
  @NonNull
  public final ImageView tvCheck;

  /**
   * A descendant found by id rv_option. It is a separate view from the ConstraintLayout root,
   * which findChildViewById never matches.
   */
  @NonNull
  public final RConstraintLayout rvOption;

  /**
   * Private, so every instance comes from bind and has passed all three lookups.
   */
  private ObOptionStyleItemBinding(@NonNull ConstraintLayout rootView, @NonNull FontRTextView tvTitle, @NonNull ImageView tvCheck, @NonNull RConstraintLayout rvOption) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvCheck = tvCheck;
    this.rvOption = rvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObOptionStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObOptionStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, which bind casts.
    View root = inflater.inflate(R.layout.ob_option_style_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObOptionStyleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_check;
      ImageView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.rv_option;
      RConstraintLayout rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ObOptionStyleItemBinding((ConstraintLayout) rootView, tvTitle, tvCheck, rvOption);
    }
    // id still holds the failed lookup; getResourceName gives its package:type/entry name, or
    // throws Resources.NotFoundException if there is none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
