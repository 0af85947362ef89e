/*
 * Holds the largest set of views among these bindings: twenty-five constructor arguments covering
 * a root and an inner contentLayout, a Banner, a CornerFrameLayout, a FrameLayout, two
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
   * viewFirst through viewThird, plus viewFourth near the end, are all RView. Only the parameter
   * position decides which widget each name refers to.
   */
  @NonNull
  public final RView viewFirst;

  @NonNull
  public final RView viewSecond;

  @NonNull
  public final RView viewThird;

  @NonNull
  public final FontRTextView textFirst;

  @NonNull
  public final CornerFrameLayout cornerFrameLayout;

  /**
   * Shares rootView's type but is a separate field; content-area changes belong here rather than
   * on getRoot's result.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  /**
   * linearFirst and linearSecond are RLinearLayout, while linearLayout further down is a plain
   * LinearLayout. The three are not interchangeable by type.
   */
  @NonNull
  public final RLinearLayout linearFirst;

  @NonNull
  public final RLinearLayout linearSecond;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ObBottomButtonView bottomButtonView;

  /**
   * Typed MaxHeightScrollView; the height limit itself lives in that class, not here.
   */
  @NonNull
  public final MaxHeightScrollView scrollView;

  /**
   * Declared as the base View type, so callers get only the View API from it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final FontRTextView textSecond;

  /**
   * Three CustomGothamBookTextView fields (first, second, third) are separated by mediumText in
   * the argument list. A caller counting positions must skip over it.
   */
  @NonNull
  public final CustomGothamBookTextView bookTextFirst;

  @NonNull
  public final CustomGothamBookTextView bookTextSecond;

  @NonNull
  public final CustomGothamMediumTextView mediumText;

  @NonNull
  public final CustomGothamBookTextView bookTextThird;

  @NonNull
  public final FontRTextView textThird;

  /**
   * Same video view class as in the fundamental purchase binding, not the BaseVideoPlayView of the
   * in-app purchase binding.
   */
  @NonNull
  public final PLBaseVideoPlayView videoPlayView;

  @NonNull
  public final RView viewFourth;

  public ActivityNewVideoPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerView, @NonNull RView viewFirst, @NonNull RView viewSecond,
      @NonNull RView viewThird, @NonNull FontRTextView textFirst,
      @NonNull CornerFrameLayout cornerFrameLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull RLinearLayout linearFirst,
      @NonNull RLinearLayout linearSecond, @NonNull LinearLayout linearLayout,
      @NonNull ObBottomButtonView bottomButtonView, @NonNull MaxHeightScrollView scrollView,
      @NonNull View view, @NonNull FontRTextView textSecond,
      @NonNull CustomGothamBookTextView bookTextFirst,
      @NonNull CustomGothamBookTextView bookTextSecond,
      @NonNull CustomGothamMediumTextView mediumText,
      @NonNull CustomGothamBookTextView bookTextThird, @NonNull FontRTextView textThird,
      @NonNull PLBaseVideoPlayView videoPlayView, @NonNull RView viewFourth) {
    this.rootView = rootView;
    this.banner = bannerView;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
    this.textFirst = textFirst;
    this.cornerFrameLayout = cornerFrameLayout;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.linearLayout = linearLayout;
    this.bottomButtonView = bottomButtonView;
    this.scrollView = scrollView;
    this.view = view;
    this.textSecond = textSecond;
    this.bookTextFirst = bookTextFirst;
    this.bookTextSecond = bookTextSecond;
    this.mediumText = mediumText;
    this.bookTextThird = bookTextThird;
    this.textThird = textThird;
    this.videoPlayView = videoPlayView;
    this.viewFourth = viewFourth;
  }

  /**
   * Returns rootView every call; the outer ConstraintLayout, not contentLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
