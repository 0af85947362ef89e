/*
 * Pairs a ConstraintLayout root with one image and one FontRTextView, all set once in the
 * constructor. getRoot returns that root as the ViewBinding view.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityGuideAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FontRTextView textView;

  public ActivityGuideAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull FontRTextView textView) {
    // Each argument is stored as given; nothing here checks for null despite the annotations.
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
