/*
 * Holds the largest set of views among these bindings: twenty-five constructor arguments covering
 * a root and an inner content layout, a Banner, a CornerFrameLayout, a FrameLayout, two
 * RLinearLayout and one LinearLayout, an ObBottomButtonView, a MaxHeightScrollView and several
 * groups of same-typed views. It also holds a PLBaseVideoPlayView. Every field is final and set
 * once by the constructor, with no logic beyond assignment. getRoot returns the root
 * ConstraintLayout as a View, while the field keeps its concrete type.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RView;
import com.youth.banner.Banner;

import dance.fit.zumba.weightloss.danceburn.ob.view.MaxHeightScrollView;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObBottomButtonView;
import dance.fit.zumba.weightloss.danceburn.view.CornerFrameLayout;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.PLBaseVideoPlayView;

public final class ActivityNewVideoPurchaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * goldView1 through goldView3, plus commentBackground near the end, are all RView. Only the parameter
   * position decides which widget each name refers to.
   */
  @NonNull
  public final RView goldView1;

  @NonNull
  public final RView goldView2;

  @NonNull
  public final RView goldView3;

  @NonNull
  public final FontRTextView purchaseButtonText;

  @NonNull
  public final CornerFrameLayout cornerLayout;

  /**
   * Shares rootView's type but is a separate field; content-area changes belong here rather than
   * on getRoot's result.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView lightImage;

  @NonNull
  public final ImageView backImage;

  /**
   * countdownLayout and skuContainer are RLinearLayout, while skuListLayout further down is a plain
   * LinearLayout. The three are not interchangeable by type.
   */
  @NonNull
  public final RLinearLayout countdownLayout;

  @NonNull
  public final RLinearLayout skuContainer;

  @NonNull
  public final LinearLayout skuListLayout;

  @NonNull
  public final ObBottomButtonView bottomButton;

  /**
   * Typed MaxHeightScrollView; the height limit itself lives in that class, not here.
   */
  @NonNull
  public final MaxHeightScrollView scrollView;

  /**
   * Declared as the base View type, so callers get only the View API from it without a cast.
   */
  @NonNull
  public final View touchView;

  @NonNull
  public final FontRTextView countdownText;

  /**
   * Three CustomGothamBookTextView fields (first, second, third) are separated by mediumText in
   * the argument list. A caller counting positions must skip over it.
   */
  @NonNull
  public final CustomGothamBookTextView titleText;

  @NonNull
  public final CustomGothamBookTextView priceText;

  @NonNull
  public final CustomGothamMediumTextView mediumText;

  @NonNull
  public final CustomGothamBookTextView subtitleText;

  @NonNull
  public final FontRTextView mainTitleText;

  /**
   * Same video view class as in the fundamental purchase binding, not the BaseVideoPlayView of the
   * in-app purchase binding.
   */
  @NonNull
  public final PLBaseVideoPlayView videoView;

  @NonNull
  public final RView commentBackground;

  public ActivityNewVideoPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerView, @NonNull RView goldView1, @NonNull RView goldView2,
      @NonNull RView goldView3, @NonNull FontRTextView purchaseButtonText,
      @NonNull CornerFrameLayout cornerLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout frameLayout, @NonNull ImageView lightImage,
      @NonNull ImageView backImage, @NonNull RLinearLayout countdownLayout,
      @NonNull RLinearLayout skuContainer, @NonNull LinearLayout skuListLayout,
      @NonNull ObBottomButtonView bottomButton, @NonNull MaxHeightScrollView scrollView,
      @NonNull View touchView, @NonNull FontRTextView countdownText,
      @NonNull CustomGothamBookTextView titleText,
      @NonNull CustomGothamBookTextView priceText,
      @NonNull CustomGothamMediumTextView mediumText,
      @NonNull CustomGothamBookTextView subtitleText, @NonNull FontRTextView mainTitleText,
      @NonNull PLBaseVideoPlayView videoView, @NonNull RView commentBackground) {
    this.rootView = rootView;
    this.banner = bannerView;
    this.goldView1 = goldView1;
    this.goldView2 = goldView2;
    this.goldView3 = goldView3;
    this.purchaseButtonText = purchaseButtonText;
    this.cornerLayout = cornerLayout;
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.lightImage = lightImage;
    this.backImage = backImage;
    this.countdownLayout = countdownLayout;
    this.skuContainer = skuContainer;
    this.skuListLayout = skuListLayout;
    this.bottomButton = bottomButton;
    this.scrollView = scrollView;
    this.touchView = touchView;
    this.countdownText = countdownText;
    this.titleText = titleText;
    this.priceText = priceText;
    this.mediumText = mediumText;
    this.subtitleText = subtitleText;
    this.mainTitleText = mainTitleText;
    this.videoView = videoView;
    this.commentBackground = commentBackground;
  }

  /**
   * Returns rootView every call; the outer ConstraintLayout, not rootLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
