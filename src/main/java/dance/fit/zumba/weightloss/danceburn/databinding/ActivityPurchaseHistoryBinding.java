/*
 * Builds a holder for the purchase history screen. inflate creates the activity_purchase_history
 * layout, optionally attaches it to a parent, and passes the root to bind. bind looks up the image
 * view, recycler view, two text views and loading status view by ID, and throws as soon as one is
 * absent. getRoot returns the ConstraintLayout root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView;

public final class ActivityPurchaseHistoryBinding implements ViewBinding {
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
  public final RecyclerView recyclerView;

  /**
   * The parameter order differs from the field order: imageView comes before rootView, and
   * loadingStatusView comes last. Callers must follow this signature, as bind does, rather than
   * the field list.
   */
  public ActivityPurchaseHistoryBinding(@NonNull ImageView imageView,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull FontRTextView fontTextViewOne, @NonNull FontRTextView fontTextViewTwo,
      @NonNull LoadingStatusView loadingStatusView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.loadingStatusView = loadingStatusView;
    this.fontTextViewOne = fontTextViewOne;
    this.fontTextViewTwo = fontTextViewTwo;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding it. The root is then added only once, through addView below.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_purchase_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root and looks up views in a fixed order: image, recycler, the
   * two text views, then the loading status view. For example, if font_text_view_two is absent, id
   * still holds R.id.font_text_view_two when the break happens, and the exception names it.
   */
  @NonNull
  public static ActivityPurchaseHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.loading_status_view;
      LoadingStatusView loadingStatusView = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatusView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A root of another type throws
      // ClassCastException even when every child view was found.
      return new ActivityPurchaseHistoryBinding(imageView, (ConstraintLayout) rootView,
          recyclerView, fontTextViewOne, fontTextViewTwo, loadingStatusView);
    }
    // The resource name is the full form package:id/entry, appended after the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
