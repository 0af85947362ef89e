/*
 * Binds a banner layout holding two images under a ConstraintLayout root. inflate builds the tree
 * from R.layout.recommendbanner_layout and passes its root to bind. bind requires both image ids
 * and throws with the resource name of the first one it cannot find. getRoot returns the stored
 * root, which is kept in a field named rootLayout.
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

import dance.fit.zumba.weightloss.danceburn.R;

public final class RecommendbannerLayoutBinding implements ViewBinding {
  /**
   * Named rootLayout rather than rootView; getRoot returns this field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView firstBannerImage;

  @NonNull
  public final ImageView secondBannerImage;

  public RecommendbannerLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView firstBannerImage, @NonNull ImageView secondBannerImage) {
    this.rootLayout = rootLayout;
    this.firstBannerImage = firstBannerImage;
    this.secondBannerImage = secondBannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RecommendbannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand only when attachToParent is true, which then requires a
   * non-null parent.
   */
  @NonNull
  public static RecommendbannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommendbanner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendbannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_banner_image;
      ImageView firstBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (firstBannerImage == null) {
        break missingId;
      }

      // secondBannerImage is bound from the iv_close id, so changes to that id in the layout
      // affect this field.
      id = R.id.iv_close;
      ImageView secondBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (secondBannerImage == null) {
        break missingId;
      }

      // Runs only when both lookups succeed; the cast requires the root to be a ConstraintLayout.
      return new RecommendbannerLayoutBinding((ConstraintLayout) rootView, firstBannerImage,
          secondBannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
