/*
 * Keeps the root ConstraintLayout, one ImageView and one FontRTextView in final fields filled by
 * the constructor. getRoot exposes that root as a View.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityGuideJsAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FontRTextView tvGo;

  public ActivityGuideJsAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull FontRTextView textView) {
    // Plain assignment only; the views must be created by the caller beforehand.
    this.rootView = rootView;
    this.ivClose = imageView;
    this.tvGo = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
