/*
 * Binds the views of the activity_substription_details layout to typed final fields. inflate
 * builds the layout and hands its root to bind, which can also be called on an existing root. bind
 * finds eight children by ID, in the same order the constructor takes them, and builds the object
 * only when none is missing. Otherwise it throws a NullPointerException naming the first ID it
 * failed to find.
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

public final class ActivitySubstriptionDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts a view of any class under font_text_view_one; text
   * methods need a cast by the caller.
   */
  @NonNull
  public final View fontTextViewOne;

  @NonNull
  public final FontRTextView fontTextViewThree;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LoadingStatusView loadingStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Also plain View, matched under one_time_view regardless of its class.
   */
  @NonNull
  public final View oneTimeView;

  @NonNull
  public final FontRTextView autoRenewTip;

  @NonNull
  public final FontRTextView autoRenewDesc;

  /**
   * Takes views as given with no null checks; only bind verifies that each one exists.
   */
  public ActivitySubstriptionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fontTextViewOne,
      @NonNull FontRTextView fontTextViewThree,
      @NonNull ImageView imageView,
      @NonNull LoadingStatusView loadingStatusView,
      @NonNull RecyclerView recyclerView,
      @NonNull View oneTimeView,
      @NonNull FontRTextView autoRenewTip,
      @NonNull FontRTextView autoRenewDesc) {
    this.rootView = rootView;
    this.fontTextViewOne = fontTextViewOne;
    this.fontTextViewThree = fontTextViewThree;
    this.imageView = imageView;
    this.loadingStatusView = loadingStatusView;
    this.recyclerView = recyclerView;
    this.oneTimeView = oneTimeView;
    this.autoRenewTip = autoRenewTip;
    this.autoRenewDesc = autoRenewDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubstriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubstriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToRoot false the call returns this
    // layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_substription_details, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubstriptionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The first failing lookup in the order below decides the error: if both recycler_view and
    // auto_renew_tip are absent, the block breaks at recycler_view and only that name is reported.
    missingId: {
      id = R.id.font_text_view_one;
      View fontTextViewOne = ViewBindings.findChildViewById(rootView, id);
      if (fontTextViewOne == null) {
        break missingId;
      }

      id = R.id.font_text_view_three;
      FontRTextView fontTextViewThree = ViewBindings.findChildViewById(rootView, id);
      if (fontTextViewThree == null) {
        break missingId;
      }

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

      id = R.id.recycler_view;
      // A view under this ID that is not a RecyclerView throws ClassCastException here instead of
      // taking the missing-view path.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.one_time_view;
      View oneTimeView = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeView == null) {
        break missingId;
      }

      id = R.id.auto_renew_tip;
      FontRTextView autoRenewTip = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewTip == null) {
        break missingId;
      }

      id = R.id.auto_renew_desc;
      FontRTextView autoRenewDesc = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all eight lookups have
      // passed.
      return new ActivitySubstriptionDetailsBinding((ConstraintLayout) rootView, fontTextViewOne, fontTextViewThree, imageView, loadingStatusView, recyclerView, oneTimeView, autoRenewTip, autoRenewDesc);
    }
    // id still holds the lookup that broke out, so the message names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
