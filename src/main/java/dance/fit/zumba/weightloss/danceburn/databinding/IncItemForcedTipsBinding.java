package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

/**
 * The root is a LinearLayout with one ImageView and one CustomGothamMediumTextView, and getRoot
 * returns it widened to View.
 */
public final class IncItemForcedTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomGothamMediumTextView mediumTextView;

  public IncItemForcedTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull CustomGothamMediumTextView mediumTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mediumTextView = mediumTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
