/*
 * Holds the many views of a result screen rooted in an RFrameLayout as final fields: two bottom
 * button views, nested layouts, image views, a scroll view, a recycler view, a nested BMI layout
 * binding and many styled text views. It is built only through its constructor, which stores each
 * argument unchanged, and getRoot returns the root frame layout. To create one, the caller must
 * find every view and pass them in the constructor's exact order.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RFrameLayout;

import dance.fit.zumba.weightloss.danceburn.ob.view.ObBottomButtonView;
import dance.fit.zumba.weightloss.danceburn.ob2.view.Ob2BottomButtonView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.ResizableImageView;
import dance.fit.zumba.weightloss.danceburn.view.UnderLineTextView;

public final class ActivityObNewGenerateResultBinding implements ViewBinding {
  @NonNull
  public final RFrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * The binding keeps both this ObBottomButtonView and the Ob2BottomButtonView below. They are
   * different classes, and the constructor fills each from its own argument.
   */
  @NonNull
  public final ObBottomButtonView obBottomButton;

  @NonNull
  public final Ob2BottomButtonView ob2BottomButton;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A plain ConstraintLayout, unlike the two RConstraintLayout fields that follow, so only the
   * standard ConstraintLayout methods are available on it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RConstraintLayout rConstraintLayoutOne;

  @NonNull
  public final RConstraintLayout rConstraintLayoutTwo;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final ImageView imageViewFour;

  @NonNull
  public final ImageView imageViewFive;

  @NonNull
  public final ImageView imageViewSix;

  /**
   * The only ResizableImageView in this binding. It sits in the constructor between imageViewSix
   * and imageViewSeven, which keeps the plain image views from sliding into its slot.
   */
  @NonNull
  public final ResizableImageView resizableImageView;

  @NonNull
  public final ImageView imageViewSeven;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView imageViewEight;

  /**
   * A nested binding rather than a View. Callers reach the BMI section's views through its own
   * fields, and its root view, not this object, is what sits in the view tree.
   */
  @NonNull
  public final LayoutObGenerateBmiBinding bmiLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * A second RFrameLayout, distinct from rootView. Both share a type, so only the constructor's
   * argument order tells them apart.
   */
  @NonNull
  public final RFrameLayout rFrameLayoutTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UnderLineTextView underLineTextView;

  @NonNull
  public final CustomGothamMediumTextView mediumTextViewOne;

  @NonNull
  public final CustomGothamBoldTextView boldTextViewOne;

  @NonNull
  public final CustomGothamMediumTextView mediumTextViewTwo;

  @NonNull
  public final CustomGothamMediumTextView mediumTextViewThree;

  @NonNull
  public final CustomGothamMediumTextView mediumTextViewFour;

  @NonNull
  public final FontRTextView fontTextViewOne;

  @NonNull
  public final FontRTextView fontTextViewTwo;

  @NonNull
  public final FontRTextView fontTextViewThree;

  @NonNull
  public final CustomGothamBoldTextView boldTextViewTwo;

  @NonNull
  public final CustomGothamBoldTextView boldTextViewThree;

  @NonNull
  public final CustomGothamMediumTextView mediumTextViewFive;

  @NonNull
  public final CustomGothamMediumTextView mediumTextViewSix;

  @NonNull
  public final CustomGothamMediumTextView mediumTextViewSeven;

  @NonNull
  public final CustomGothamMediumTextView mediumTextViewEight;

  @NonNull
  public final CustomGothamMediumTextView mediumTextViewNine;

  @NonNull
  public final CustomGothamBoldTextView boldTextViewFour;

  /**
   * These five fields are typed only as View. Callers can use only View methods on them unless
   * they cast to a narrower type.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewFive;

  /**
   * Takes forty-four arguments in field order and stores each one unchanged. Nine medium text
   * views, eight image views, four bold text views, three font text views and five plain views
   * share their types, so a misordered pair compiles and binds the wrong widget. Callers must
   * follow this signature exactly.
   */
  public ActivityObNewGenerateResultBinding(@NonNull RFrameLayout rootView,
      @NonNull ImageView imageView, @NonNull ObBottomButtonView obBottomButton,
      @NonNull Ob2BottomButtonView ob2BottomButton, @NonNull FrameLayout frameLayout,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull RConstraintLayout rConstraintLayoutOne,
      @NonNull RConstraintLayout rConstraintLayoutTwo, @NonNull ImageView imageViewTwo,
      @NonNull ImageView imageViewThree, @NonNull ImageView imageViewFour,
      @NonNull ImageView imageViewFive, @NonNull ImageView imageViewSix,
      @NonNull ResizableImageView resizableImageView, @NonNull ImageView imageViewSeven,
      @NonNull LinearLayout linearLayout, @NonNull ImageView imageViewEight,
      @NonNull LayoutObGenerateBmiBinding bmiLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout relativeLayout, @NonNull RFrameLayout rFrameLayoutTwo,
      @NonNull RecyclerView recyclerView, @NonNull UnderLineTextView underLineTextView,
      @NonNull CustomGothamMediumTextView mediumTextViewOne,
      @NonNull CustomGothamBoldTextView boldTextViewOne,
      @NonNull CustomGothamMediumTextView mediumTextViewTwo,
      @NonNull CustomGothamMediumTextView mediumTextViewThree,
      @NonNull CustomGothamMediumTextView mediumTextViewFour,
      @NonNull FontRTextView fontTextViewOne, @NonNull FontRTextView fontTextViewTwo,
      @NonNull FontRTextView fontTextViewThree, @NonNull CustomGothamBoldTextView boldTextViewTwo,
      @NonNull CustomGothamBoldTextView boldTextViewThree,
      @NonNull CustomGothamMediumTextView mediumTextViewFive,
      @NonNull CustomGothamMediumTextView mediumTextViewSix,
      @NonNull CustomGothamMediumTextView mediumTextViewSeven,
      @NonNull CustomGothamMediumTextView mediumTextViewEight,
      @NonNull CustomGothamMediumTextView mediumTextViewNine,
      @NonNull CustomGothamBoldTextView boldTextViewFour, @NonNull View viewOne,
      @NonNull View viewTwo, @NonNull View viewThree, @NonNull View viewFour, @NonNull View viewFive) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.obBottomButton = obBottomButton;
    this.ob2BottomButton = ob2BottomButton;
    this.frameLayout = frameLayout;
    this.constraintLayout = constraintLayout;
    this.rConstraintLayoutOne = rConstraintLayoutOne;
    this.rConstraintLayoutTwo = rConstraintLayoutTwo;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThree = imageViewThree;
    this.imageViewFour = imageViewFour;
    this.imageViewFive = imageViewFive;
    this.imageViewSix = imageViewSix;
    this.resizableImageView = resizableImageView;
    this.imageViewSeven = imageViewSeven;
    this.linearLayout = linearLayout;
    this.imageViewEight = imageViewEight;
    this.bmiLayout = bmiLayout;
    this.nestedScrollView = nestedScrollView;
    this.relativeLayout = relativeLayout;
    this.rFrameLayoutTwo = rFrameLayoutTwo;
    this.recyclerView = recyclerView;
    this.underLineTextView = underLineTextView;
    this.mediumTextViewOne = mediumTextViewOne;
    this.boldTextViewOne = boldTextViewOne;
    this.mediumTextViewTwo = mediumTextViewTwo;
    this.mediumTextViewThree = mediumTextViewThree;
    this.mediumTextViewFour = mediumTextViewFour;
    this.fontTextViewOne = fontTextViewOne;
    this.fontTextViewTwo = fontTextViewTwo;
    this.fontTextViewThree = fontTextViewThree;
    this.boldTextViewTwo = boldTextViewTwo;
    this.boldTextViewThree = boldTextViewThree;
    this.mediumTextViewFive = mediumTextViewFive;
    this.mediumTextViewSix = mediumTextViewSix;
    this.mediumTextViewSeven = mediumTextViewSeven;
    this.mediumTextViewEight = mediumTextViewEight;
    this.mediumTextViewNine = mediumTextViewNine;
    this.boldTextViewFour = boldTextViewFour;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.viewFive = viewFive;
  }

  /**
   * Returns the outer RFrameLayout, not rFrameLayoutTwo. This is the view to set as the screen's
   * content.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
