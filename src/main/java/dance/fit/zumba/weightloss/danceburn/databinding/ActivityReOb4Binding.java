/*
 * Keeps the root RelativeLayout, a nested RelativeLayout and a medium-weight text view of one
 * layout in final fields set once by the constructor. getRoot returns the outer RelativeLayout,
 * not the nested one.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class ActivityReOb4Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final CustomGothamMediumTextView mediumTextView;

  public ActivityReOb4Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout secondRelativeLayout,
      @NonNull CustomGothamMediumTextView mediumTextView) {
    this.rootView = rootView;
    this.secondRelativeLayout = secondRelativeLayout;
    this.mediumTextView = mediumTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
