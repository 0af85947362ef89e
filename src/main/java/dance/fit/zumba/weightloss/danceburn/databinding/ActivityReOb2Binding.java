/*
 * Inflates the activity_re_ob2 layout with no parent and wraps the root plus four of its views in
 * a holder whose fields are fixed once built. inflate looks up six child IDs in a fixed order
 * inside a labeled block, and each lookup first stores its ID in id. A break therefore leaves id
 * naming the first view that was absent, which is turned into its resource name and thrown as a
 * NullPointerException.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class ActivityReOb2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final CustomGothamMediumTextView titleText;

  /**
   * The title argument is stored in titleText; the other arguments keep their names.
   */
  public ActivityReOb2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlContainer,
      @NonNull CustomGothamMediumTextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.rlContainer = rlContainer;
    this.titleText = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReOb2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned view is the layout's own root and
    // is attached to nothing.
    View rootView = inflater.inflate(R.layout.activity_re_ob2, null, false);
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Only checked for presence, not kept in the binding.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.map;
      // Like ll_container, the map fragment host only has to exist; it is not passed to the
      // constructor.
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast runs before rl_container is looked up, so a root that is not a RelativeLayout
      // fails with ClassCastException rather than a missing-ID error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.title;
      CustomGothamMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityReOb2Binding(root, imageView, progressBar, rlContainer, title);
    }
    // Example: if image_view and ll_container resolve but map does not, id still holds R.id.map,
    // so the message ends with map's full resource name. The String may reuse the label's name
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
