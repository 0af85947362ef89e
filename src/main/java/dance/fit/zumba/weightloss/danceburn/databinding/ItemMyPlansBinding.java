/*
 * Binds the item_my_plans layout: a cover image, a progress bar and three text views under a
 * ConstraintLayout root. inflate builds the view tree and delegates to bind. bind looks up each
 * child by id in field order and fails fast on the first one it cannot find. The resulting object
 * only holds the found views for callers to read and update.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ItemMyPlansBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RImageView coverView;

  /**
   * Found under the id my_plans_progress_bar; this is a stock ProgressBar, so its range and value
   * are whatever callers set on it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FontRTextView currentBadge;

  @NonNull
  public final FontRTextView descView;

  /**
   * Bound to tv_title, the same id name several other layouts in this package use; the lookup only
   * searches under this item's root.
   */
  @NonNull
  public final FontRTextView titleView;

  public ItemMyPlansBinding(@NonNull ConstraintLayout rootView, @NonNull RImageView coverView,
      @NonNull ProgressBar progressBar, @NonNull FontRTextView currentBadge,
      @NonNull FontRTextView descView, @NonNull FontRTextView titleView) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.progressBar = progressBar;
    this.currentBadge = currentBadge;
    this.descView = descView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so layout params come from parent when one is given, and the add is
    // done separately below.
    View root = inflater.inflate(R.layout.item_my_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPlansBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either succeeds and falls through to the next, or breaks out of the block with
    // id naming the missing view. With desc_view absent, for example, cover_view,
    // my_plans_progress_bar and current_badge are found, then the break leaves id at desc_view.
    missingId: {
      id = R.id.cover_view;
      RImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.my_plans_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.current_badge;
      FontRTextView currentBadge = ViewBindings.findChildViewById(rootView, id);
      if (currentBadge == null) {
        break missingId;
      }

      id = R.id.desc_view;
      FontRTextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontRTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout causes a ClassCastException here, after all lookups
      // have passed.
      return new ItemMyPlansBinding((ConstraintLayout) rootView, coverView, progressBar,
          currentBadge, descView, titleView);
    }
    // Reports the resource name rather than the raw int, so the message points at the layout id
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
