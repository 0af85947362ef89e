/*
 * Builds a holder for the purchase history details screen. inflate creates
 * activity_purchase_history_details, with an optional parent and optional attaching, and passes
 * the root to bind. bind finds the image view, loading status view, two text views and a
 * HeightRecyclerView under the root. Any absent view stops bind with a NullPointerException that
 * names its resource. getRoot returns the ConstraintLayout root.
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
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.HeightRecyclerView;
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView;

public final class ActivityPurchaseHistoryDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LoadingStatusView loadingStatusView;

  @NonNull
  public final FontRTextView fontTextViewOne;

  @NonNull
  public final FontRTextView fontTextViewTwo;

  @NonNull
  public final HeightRecyclerView heightRecyclerView;

  /**
   * Here the root comes first, unlike the history screen's constructor, which takes the image view
   * first. Arguments follow this signature, not the field names.
   */
  public ActivityPurchaseHistoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LoadingStatusView loadingStatusView,
      @NonNull FontRTextView fontTextViewOne, @NonNull FontRTextView fontTextViewTwo,
      @NonNull HeightRecyclerView heightRecyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.loadingStatusView = loadingStatusView;
    this.fontTextViewOne = fontTextViewOne;
    this.fontTextViewTwo = fontTextViewTwo;
    this.heightRecyclerView = heightRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params; attach stays false, so
    // the root is added at most once, by addView below. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_purchase_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in this order: image_view, loading_status_view, font_text_view_one,
   * font_text_view_two, height_recycler_view. The first one missing breaks out of the labeled
   * block, so with both text views absent only font_text_view_one is reported.
   */
  @NonNull
  public static ActivityPurchaseHistoryDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loading_status_view;
      LoadingStatusView loadingStatusView = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatusView == null) {
        break missingId;
      }

      id = R.id.font_text_view_one;
      FontRTextView fontTextViewOne = ViewBindings.findChildViewById(rootView, id);
      if (fontTextViewOne == null) {
        break missingId;
      }

      id = R.id.font_text_view_two;
      FontRTextView fontTextViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (fontTextViewTwo == null) {
        break missingId;
      }

      id = R.id.height_recycler_view;
      HeightRecyclerView heightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (heightRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityPurchaseHistoryDetailsBinding((ConstraintLayout) rootView, imageView,
          loadingStatusView, fontTextViewOne, fontTextViewTwo, heightRecyclerView);
    }
    // id still holds the ID whose lookup failed. Its full resource name, package:id/entry, is
    // appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
