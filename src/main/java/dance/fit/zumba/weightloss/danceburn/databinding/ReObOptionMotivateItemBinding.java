/*
 * Binds an option layout that pairs a text label with an image, exposing both views and the
 * ConstraintLayout root as fields. inflate builds the tree from
 * R.layout.re_ob_option_motivate_item and hands it to bind. bind looks up tv_option, then
 * iv_image, and throws with the resource name of the first one that is absent.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dance.fit.zumba.weightloss.danceburn.R;

public final class ReObOptionMotivateItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final ImageView ivImage;

  public ReObOptionMotivateItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOption, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.tvOption = tvOption;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReObOptionMotivateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToParent is true the root is added to parent
   * afterwards, so parent must not be null in that case.
   */
  @NonNull
  public static ReObOptionMotivateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.re_ob_option_motivate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReObOptionMotivateItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left through break, id names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast needs a ConstraintLayout at the root of
      // the layout.
      return new ReObOptionMotivateItemBinding((ConstraintLayout) rootView, tvOption, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
