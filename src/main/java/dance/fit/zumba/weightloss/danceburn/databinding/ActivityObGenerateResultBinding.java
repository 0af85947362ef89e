/*
 * Holds direct references to the views of one screen layout so callers can reach them without
 * looking each one up by id. The constructor receives every view already built and stores each in
 * a final field, so the set of references is fixed for the binding's life. getRoot hands back the
 * outer ConstraintLayout as a plain View.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.ob.view.ObBottomButtonView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;

public final class ActivityObGenerateResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ObBottomButtonView bottomButton;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CustomGothamBoldTextView boldTextView;

  @NonNull
  public final CustomGothamBoldTextView secondBoldTextView;

  /**
   * Arguments are assigned by position, so passing the two image views or the two bold text views
   * in swapped order would bind each field to the other view with no compile error.
   */
  public ActivityObGenerateResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ObBottomButtonView bottomButton,
      @NonNull ImageView secondImageView, @NonNull LinearLayout linearLayout,
      @NonNull CustomGothamBoldTextView boldTextView,
      @NonNull CustomGothamBoldTextView secondBoldTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.bottomButton = bottomButton;
    this.secondImageView = secondImageView;
    this.linearLayout = linearLayout;
    this.boldTextView = boldTextView;
    this.secondBoldTextView = secondBoldTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
