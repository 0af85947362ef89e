/*
 * Holds typed references to the views of one screen layout, so callers reach them as fields
 * instead of looking them up by id. The constructor stores each view it is given in a final field,
 * and getRoot returns the outer ConstraintLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObGenerButtonView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.NoScrollViewPager;

public final class ActivityLetsgoTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObGenerButtonView generButton;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomGothamBookTextView subtitleText;

  @NonNull
  public final CustomGothamBookTextView titleText;

  @NonNull
  public final NoScrollViewPager viewPager;

  public ActivityLetsgoTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObGenerButtonView generButton, @NonNull Group group, @NonNull ImageView image,
      @NonNull CustomGothamBookTextView subtitleText, @NonNull CustomGothamBookTextView titleText,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.generButton = generButton;
    this.group = group;
    this.image = image;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
