/*
 * Holds direct references to the views of a screen whose root is a ConstraintLayout: one bottom
 * button view and five styled text views. This class has no inflate or bind factory, so callers
 * build it from views they have already found and then read the public final fields. getRoot hands
 * back the ConstraintLayout so the screen can install it as its content.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.ob.view.ObBottomButtonView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class ActivityFirstPracticeEncourageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ObBottomButtonView btn;

  @NonNull
  public final CustomGothamBoldTextView headlineText;

  @NonNull
  public final CustomGothamBoldTextView subtitleText;

  @NonNull
  public final CustomGothamMediumTextView mediumText;

  @NonNull
  public final CustomGothamBoldTextView captionText;

  @NonNull
  public final CustomGothamBoldTextView footerText;

  /**
   * Stores each argument unchanged in a final field, so a binding cannot be repointed at other
   * views after it is built.
   */
  public ActivityFirstPracticeEncourageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ObBottomButtonView bottomButton, @NonNull CustomGothamBoldTextView headlineText,
      @NonNull CustomGothamBoldTextView subtitleText,
      @NonNull CustomGothamMediumTextView mediumText, @NonNull CustomGothamBoldTextView captionText,
      @NonNull CustomGothamBoldTextView footerText) {
    this.rootLayout = rootLayout;
    // The bottomButton argument is kept under the field name btn.
    this.btn = bottomButton;
    this.headlineText = headlineText;
    this.subtitleText = subtitleText;
    this.mediumText = mediumText;
    this.captionText = captionText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
