/*
 * Keeps the views of an onboarding question step under a rounded ConstraintLayout. These are a
 * framed image, a rounded content area holding question and answer labels, and the shared bottom
 * button view. The root and contentLayout share the RConstraintLayout type but are distinct
 * fields, and getRoot returns only the root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.ob2.view.Ob2BottomButtonView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class Ob2FragmentQuestionBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final Ob2BottomButtonView bottomButtonView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RConstraintLayout contentLayout;

  @NonNull
  public final CustomGothamMediumTextView questionText;

  @NonNull
  public final CustomGothamBlackTextView answerText;

  /**
   * Here, unlike several other bindings in this package, parameter names match the fields they
   * fill, so each argument lands in the field of the same name.
   */
  public Ob2FragmentQuestionBinding(@NonNull RConstraintLayout rootView,
      @NonNull Ob2BottomButtonView bottomButtonView, @NonNull FrameLayout imageContainer,
      @NonNull ImageView imageView, @NonNull RConstraintLayout contentLayout,
      @NonNull CustomGothamMediumTextView questionText, @NonNull CustomGothamBlackTextView answerText) {
    this.rootView = rootView;
    this.bottomButtonView = bottomButtonView;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.questionText = questionText;
    this.answerText = answerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
