/*
 * Holds direct, typed references to every view of one screen so callers can use fields instead of
 * looking views up by id. The constructor only copies each argument into the field of the same
 * name, so every view must already exist when it runs. getRoot hands back the top ConstraintLayout
 * typed as View for the ViewBinding contract. The rootView field keeps the concrete type for
 * callers that need it.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.NormalButton;

public final class ActivityForcedPurchase7Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NormalButton button;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FontRTextView textPrimary;

  @NonNull
  public final FontRTextView textSecondary;

  @NonNull
  public final FontRTextView textTertiary;

  @NonNull
  public final FontRTextView textQuaternary;

  @NonNull
  public final RView viewDiscountBar;

  @NonNull
  public final RView viewOriginalBar;

  @NonNull
  public final FontRTextView footerTextFirst;

  @NonNull
  public final FontRTextView footerTextSecond;

  /** The discount bar that grows to its share, and the three views shown when it has; found in rootView. */
  @NonNull
  public final View animatedView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  /**
   * Arguments map one-to-one onto the fields in the order listed. Several share a type (four
   * FontRTextView, two RView), so swapping two of them still compiles and only shows up as wrong
   * views at run time.
   */
  public ActivityForcedPurchase7Binding(@NonNull ConstraintLayout rootView,
      @NonNull NormalButton button, @NonNull ImageView imageView,
      @NonNull FontRTextView textPrimary, @NonNull FontRTextView textSecondary,
      @NonNull FontRTextView textTertiary, @NonNull FontRTextView textQuaternary,
      @NonNull RView viewFirst, @NonNull RView viewSecond, @NonNull FontRTextView footerTextFirst,
      @NonNull FontRTextView footerTextSecond) {
    this.rootView = rootView;
    this.button = button;
    this.ivClose = imageView;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.textTertiary = textTertiary;
    this.textQuaternary = textQuaternary;
    this.viewDiscountBar = viewFirst;
    this.viewOriginalBar = viewSecond;
    this.footerTextFirst = footerTextFirst;
    this.footerTextSecond = footerTextSecond;
    this.animatedView = rootView.findViewById(R.id.view_progress);
    this.firstView = rootView.findViewById(R.id.sku_upshell_text_2);
    this.secondView = rootView.findViewById(R.id.sku_upshell_text_3);
    this.thirdView = rootView.findViewById(R.id.sku_upshell_text_4);
  }

  /**
   * Always returns the same object stored in rootView; no view is created or inflated here.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
