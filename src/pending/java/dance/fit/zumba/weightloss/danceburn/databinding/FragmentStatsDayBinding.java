package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Holds the views of one stats-day layout. Every field is final and set only by the constructor,
 * so a new view tree needs a new binding.
 */
public final class FragmentStatsDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final ScreenshotView screenshotView;

  @NonNull
  public final CustomGothamBlackTextView blackTextView;

  @NonNull
  public final CustomGothamBoldTextView boldTextView;

  @NonNull
  public final RView firstView;

  @NonNull
  public final RView secondView;

  @NonNull
  public final RView thirdView;

  @NonNull
  public final RView fourthView;

  /**
   * The four RView parameters share one type, so swapping firstView to fourthView in a call still
   * compiles. Keep the argument order matched to each field's role.
   */
  public FragmentStatsDayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull FontRTextView titleText,
      @NonNull ScreenshotView screenshotView, @NonNull CustomGothamBlackTextView blackTextView,
      @NonNull CustomGothamBoldTextView boldTextView, @NonNull RView firstView,
      @NonNull RView secondView, @NonNull RView thirdView, @NonNull RView fourthView) {
    // @NonNull is not checked at runtime, so a null argument is stored as is.
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.screenshotView = screenshotView;
    this.blackTextView = blackTextView;
    this.boldTextView = boldTextView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
