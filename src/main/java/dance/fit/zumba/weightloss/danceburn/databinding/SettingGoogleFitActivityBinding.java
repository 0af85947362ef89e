package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Pairs the root ConstraintLayout with one icon and one title. There is no bind method here, so
 * the caller finds these views and passes them in.
 */
public final class SettingGoogleFitActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FontRTextView titleText;

  public SettingGoogleFitActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull FontRTextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
