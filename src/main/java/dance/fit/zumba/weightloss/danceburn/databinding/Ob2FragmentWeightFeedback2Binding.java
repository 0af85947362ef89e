/*
 * Holds the views of a weight feedback step: a rounded content area, an option LinearLayout, and
 * bold title and subtitle labels. It also holds a medium-weight value label and the shared bottom
 * button view. Each reference is set once by the constructor and never replaced, since all fields
 * are final. getRoot gives back the outer rounded ConstraintLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.ob2.view.Ob2BottomButtonView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class Ob2FragmentWeightFeedback2Binding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final Ob2BottomButtonView bottomButtonView;

  @NonNull
  public final RConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final CustomGothamBoldTextView titleText;

  @NonNull
  public final CustomGothamBoldTextView subtitleText;

  @NonNull
  public final CustomGothamMediumTextView valueText;

  /**
   * Each argument goes to the field of the same name, so the order of the two bold text views
   * decides which becomes titleText and which subtitleText.
   */
  public Ob2FragmentWeightFeedback2Binding(@NonNull RConstraintLayout rootView,
      @NonNull Ob2BottomButtonView bottomButtonView, @NonNull RConstraintLayout contentLayout,
      @NonNull LinearLayout optionLayout, @NonNull CustomGothamBoldTextView titleText,
      @NonNull CustomGothamBoldTextView subtitleText,
      @NonNull CustomGothamMediumTextView valueText) {
    this.rootView = rootView;
    this.bottomButtonView = bottomButtonView;
    this.contentLayout = contentLayout;
    this.optionLayout = optionLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
