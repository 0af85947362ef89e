/*
 * Holds a smaller weight feedback step than the other variant: a LinearLayout of content, one bold
 * value label and the bottom button view. They sit under a rounded ConstraintLayout that getRoot
 * returns.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.ob2.view.Ob2BottomButtonView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;

public final class Ob2FragmentWeightFeedbackBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final Ob2BottomButtonView bottomButtonView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CustomGothamBoldTextView valueText;

  /**
   * Stores the four references as given. contentLayout here is a LinearLayout, not the rounded
   * layout used by the other weight feedback binding.
   */
  public Ob2FragmentWeightFeedbackBinding(@NonNull RConstraintLayout rootView,
      @NonNull Ob2BottomButtonView bottomButtonView, @NonNull LinearLayout contentLayout,
      @NonNull CustomGothamBoldTextView valueText) {
    this.rootView = rootView;
    this.bottomButtonView = bottomButtonView;
    this.contentLayout = contentLayout;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
