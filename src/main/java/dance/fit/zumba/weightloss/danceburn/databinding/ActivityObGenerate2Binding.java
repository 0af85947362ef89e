/*
 * Holds the views of a screen rooted in an RConstraintLayout as final fields: a linear layout, an
 * inner constraint layout, a circular seek bar and two styled text views. It is filled only
 * through its constructor, and getRoot returns the root layout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class ActivityObGenerate2Binding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RConstraintLayout constraintLayout;

  @NonNull
  public final CircularSeekBar circularSeekBar;

  @NonNull
  public final CustomGothamMediumTextView mediumTextView;

  @NonNull
  public final CustomGothamBlackTextView tvProgress;

  /**
   * Arguments are matched by position. The last one, blackTextView, is stored as tvProgress, so
   * the parameter name does not match the field it fills.
   */
  public ActivityObGenerate2Binding(@NonNull RConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull RConstraintLayout constraintLayout,
      @NonNull CircularSeekBar circularSeekBar, @NonNull CustomGothamMediumTextView mediumTextView,
      @NonNull CustomGothamBlackTextView blackTextView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.constraintLayout = constraintLayout;
    this.circularSeekBar = circularSeekBar;
    this.mediumTextView = mediumTextView;
    this.tvProgress = blackTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
