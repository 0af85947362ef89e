/*
 * Holds a splash screen's ConstraintLayout root together with an inner contentLayout
 * ConstraintLayout and a FrameLayout field named adContainer. All three are supplied through the
 * constructor, since the class has no inflate or bind.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout adContainer;

  public SplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
