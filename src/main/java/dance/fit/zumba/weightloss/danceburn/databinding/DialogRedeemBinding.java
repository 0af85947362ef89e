/*
 * Binds a dialog layout with an outer ConstraintLayout, an inner RConstraintLayout, a FontEditText
 * field, two images and two text views. References are set once in the constructor and never
 * change. getRoot returns the outer layout, so contentLayout is reached only through its own
 * field.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogRedeemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout contentLayout;

  @NonNull
  public final FontEditText etCode;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final FontRTextView firstTextView;

  @NonNull
  public final FontRTextView tvFail;

  /**
   * editText is stored as etCode and the second FontRTextView as tvFail, so argument order alone
   * decides which text view ends up in tvFail.
   */
  public DialogRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout contentLayout, @NonNull FontEditText editText,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull FontRTextView firstTextView, @NonNull FontRTextView secondTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.etCode = editText;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstTextView = firstTextView;
    this.tvFail = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
