/*
 * Binds the activity_all_plans layout to typed fields. inflate reads the layout and hands its root
 * to bind, which looks up six child views by ID in a fixed order. It then builds the binding, or
 * throws a NullPointerException naming the first ID not found. The constructor only stores what it
 * is given.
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
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView;

public final class ActivityAllPlansBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with ID iv_back.
   */
  @NonNull
  public final ImageView iconButton;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LoadingStatusView loadingView;

  @NonNull
  public final RecyclerView morePlanList;

  @NonNull
  public final RecyclerView myPlanList;

  @NonNull
  public final CustomGothamBoldTextView moreTitle;

  public ActivityAllPlansBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconButton,
      @NonNull ImageView moreIcon, @NonNull LoadingStatusView loadingView,
      @NonNull RecyclerView morePlanList, @NonNull RecyclerView myPlanList,
      @NonNull CustomGothamBoldTextView moreTitle) {
    this.rootView = rootView;
    this.iconButton = iconButton;
    this.moreIcon = moreIcon;
    this.loadingView = loadingView;
    this.morePlanList = morePlanList;
    this.myPlanList = myPlanList;
    this.moreTitle = moreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added afterwards, so bind receives the
    // layout's own root. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_all_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllPlansBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labelled block with id still holding that view's ID, which
    // is turned into its resource name below; only the first missing ID is reported.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById returns its generic result unchecked, so a view of another class under
      // this ID throws a ClassCastException here rather than the missing-ID error.
      ImageView iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.more_plan_list;
      RecyclerView morePlanList = ViewBindings.findChildViewById(rootView, id);
      if (morePlanList == null) {
        break missingId;
      }

      id = R.id.my_plan_list;
      RecyclerView myPlanList = ViewBindings.findChildViewById(rootView, id);
      if (myPlanList == null) {
        break missingId;
      }

      id = R.id.more_title;
      CustomGothamBoldTextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityAllPlansBinding((ConstraintLayout) rootView, iconButton, moreIcon,
          loadingView, morePlanList, myPlanList, moreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
