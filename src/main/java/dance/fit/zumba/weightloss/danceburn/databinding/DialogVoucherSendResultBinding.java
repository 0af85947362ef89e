/*
 * Holds the views of a voucher-result dialog: two image views, three text views of different
 * styles and a plain View stored as dividerView, all under a root RConstraintLayout. References
 * are final and set by the constructor.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogVoucherSendResultBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final FontRTextView textView;

  @NonNull
  public final CustomGothamMediumTextView mediumTextView;

  @NonNull
  public final CustomGothamBoldTextView boldTextView;

  @NonNull
  public final View dividerView;

  /**
   * The two ImageView parameters share a type, so only their order separates firstImageView from
   * secondImageView. dividerView accepts any View subclass.
   */
  public DialogVoucherSendResultBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull FontRTextView textView, @NonNull CustomGothamMediumTextView mediumTextView,
      @NonNull CustomGothamBoldTextView boldTextView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.textView = textView;
    this.mediumTextView = mediumTextView;
    this.boldTextView = boldTextView;
    this.dividerView = dividerView;
  }

  /**
   * Returns the RConstraintLayout root passed in, typed as View for ViewBinding.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
