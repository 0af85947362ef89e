/*
 * Holds one screen's views under a CoordinatorLayout root. These include a Material AppBarLayout
 * and CollapsingToolbarLayout, a Banner with a MyRectangleIndicator, a RecyclerView, a
 * FrameLayout, a BaseVideoPlayView and a nested button binding. All are assigned once by the
 * constructor. getRoot returns the CoordinatorLayout as a View.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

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
  public final Banner bannerView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Typed InAppPurchaseButtonLayout2Binding, a different class from the
   * InAppPurchaseButtonLayoutBinding field in the fundamental purchase binding. Code written for
   * one does not accept the other.
   */
  @NonNull
  public final InAppPurchaseButtonLayout2Binding purchaseButtonLayout;

  @NonNull
  public final MyRectangleIndicator indicatorView;

  @NonNull
  public final ImageView imageView;

  /**
   * blackTextFirst and blackTextSecond share a type and are distinguished only by constructor
   * position.
   */
  @NonNull
  public final CustomGothamBlackTextView blackTextFirst;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomGothamBlackTextView blackTextSecond;

  @NonNull
  public final FrameLayout frameLayout;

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
    this.bannerView = bannerView;
    this.collapsingToolbar = collapsingToolbar;
    this.purchaseButtonLayout = purchaseButtonLayout;
    this.indicatorView = indicatorView;
    this.imageView = imageView;
    this.blackTextFirst = blackTextFirst;
    this.recyclerView = recyclerView;
    this.blackTextSecond = blackTextSecond;
    this.frameLayout = frameLayout;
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
}
