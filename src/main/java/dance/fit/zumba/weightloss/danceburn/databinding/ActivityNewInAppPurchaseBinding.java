/*
 * Holds one screen's views under a CoordinatorLayout root. These include a Material AppBarLayout
 * and CollapsingToolbarLayout, a Banner with a MyRectangleIndicator, a RecyclerView, a
 * FrameLayout, a BaseVideoPlayView and a nested button binding. All are assigned once by the
 * constructor. getRoot returns the CoordinatorLayout as a View.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.ob.utils.MyRectangleIndicator;
import dance.fit.zumba.weightloss.danceburn.view.BaseVideoPlayView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;

public final class ActivityNewInAppPurchaseBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A Banner from the com.youth.banner library; the indicator is a separate field, so linking the
   * two is left to callers.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Typed InAppPurchaseButtonLayout2Binding, a different class from the
   * InAppPurchaseButtonLayoutBinding field in the fundamental purchase binding. Code written for
   * one does not accept the other.
   */
  @NonNull
  public final InAppPurchaseButtonLayout2Binding purchaseButtonLayout;

  @NonNull
  public final MyRectangleIndicator indicator;

  @NonNull
  public final ImageView ivClose;

  /**
   * blackTextFirst and blackTextSecond share a type and are distinguished only by constructor
   * position.
   */
  @NonNull
  public final CustomGothamBlackTextView blackTextFirst;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomGothamBlackTextView tvTitle;

  @NonNull
  public final FrameLayout flVideoContainer;

  /**
   * BaseVideoPlayView here, unlike the PLBaseVideoPlayView used by other purchase bindings.
   */
  @NonNull
  public final BaseVideoPlayView videoPlayView;

  /**
   * Twelve positional arguments matching the field order one-to-one; the body is assignment only.
   */
  public ActivityNewInAppPurchaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner bannerView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull InAppPurchaseButtonLayout2Binding purchaseButtonLayout,
      @NonNull MyRectangleIndicator indicatorView, @NonNull ImageView imageView,
      @NonNull CustomGothamBlackTextView blackTextFirst, @NonNull RecyclerView recyclerView,
      @NonNull CustomGothamBlackTextView blackTextSecond, @NonNull FrameLayout frameLayout,
      @NonNull BaseVideoPlayView videoPlayView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = bannerView;
    this.collapsingToolbarLayout = collapsingToolbar;
    this.purchaseButtonLayout = purchaseButtonLayout;
    this.indicator = indicatorView;
    this.ivClose = imageView;
    this.blackTextFirst = blackTextFirst;
    this.recyclerView = recyclerView;
    this.tvTitle = blackTextSecond;
    this.flVideoContainer = frameLayout;
    this.videoPlayView = videoPlayView;
  }

  /**
   * Returns the CoordinatorLayout root widened to View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_in_app_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewInAppPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_view;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.purchase_button_layout;
      View purchaseButtonLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButtonLayoutView == null) {
        break missingId;
      }
      InAppPurchaseButtonLayout2Binding purchaseButtonLayout = InAppPurchaseButtonLayout2Binding.bind(purchaseButtonLayoutView);

      id = R.id.indicator;
      MyRectangleIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.black_text_first;
      CustomGothamBlackTextView blackTextFirst = ViewBindings.findChildViewById(rootView, id);
      if (blackTextFirst == null) {
        break missingId;
      }

      id = R.id.view_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.black_text_second;
      CustomGothamBlackTextView blackTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (blackTextSecond == null) {
        break missingId;
      }

      id = R.id.fl_video_container;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.video_play_view;
      BaseVideoPlayView videoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayView == null) {
        break missingId;
      }

      return new ActivityNewInAppPurchaseBinding((CoordinatorLayout) rootView, appBarLayout,
          bannerView, collapsingToolbar, purchaseButtonLayout, indicatorView, imageView,
          blackTextFirst, recyclerView, blackTextSecond, frameLayout, videoPlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
