/*
 * Holds direct references to the views of a dialog layout: a root RConstraintLayout, one ImageView
 * and seven FontRTextView children. All references are fixed at construction, so callers reach the
 * views without repeated lookups.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Instances come only from the public constructor, which takes every view already found; getRoot
 * lets generic ViewBinding code reach the layout.
 */
public final class DialogRedeemGymBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FontRTextView firstTextView;

  @NonNull
  public final FontRTextView secondTextView;

  @NonNull
  public final FontRTextView thirdTextView;

  @NonNull
  public final FontRTextView fourthTextView;

  @NonNull
  public final FontRTextView fifthTextView;

  @NonNull
  public final FontRTextView sixthTextView;

  @NonNull
  public final FontRTextView seventhTextView;

  /**
   * Parameters map one-to-one, in order, onto the final fields; swapping two of the same-typed
   * text views still compiles but wires the wrong view to the field.
   */
  public DialogRedeemGymBinding(@NonNull RConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull FontRTextView firstTextView, @NonNull FontRTextView secondTextView,
      @NonNull FontRTextView thirdTextView, @NonNull FontRTextView fourthTextView,
      @NonNull FontRTextView fifthTextView, @NonNull FontRTextView sixthTextView,
      @NonNull FontRTextView seventhTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
  }

  /**
   * Returns the same RConstraintLayout given at construction, typed as View to satisfy
   * ViewBinding.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
