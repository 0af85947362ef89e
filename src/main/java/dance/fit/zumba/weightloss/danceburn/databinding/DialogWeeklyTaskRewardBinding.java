/*
 * Holds references to a weekly-task reward dialog's views: the root and a nested
 * RConstraintLayout, an image, two FontRTextView labels, a LinearLayout and a plain View kept as
 * dividerView.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogWeeklyTaskRewardBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FontRTextView firstTextView;

  @NonNull
  public final RConstraintLayout secondLayout;

  @NonNull
  public final FontRTextView secondTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View dividerView;

  /**
   * rootView and secondLayout share the RConstraintLayout type, as do the two text views, so
   * argument order alone decides which field each fills; getRoot returns the first layout.
   */
  public DialogWeeklyTaskRewardBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull FontRTextView firstTextView,
      @NonNull RConstraintLayout secondLayout, @NonNull FontRTextView secondTextView,
      @NonNull LinearLayout linearLayout, @NonNull View dividerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondLayout = secondLayout;
    this.secondTextView = secondTextView;
    this.linearLayout = linearLayout;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
