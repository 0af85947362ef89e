/*
 * Stores the views of a dialog layout: a close image, two FontRTextViews and a divider View, all
 * under a ConstraintLayout root returned by getRoot.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogSelectCastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FontRTextView tvCode;

  @NonNull
  public final FontRTextView tvTv;

  @NonNull
  public final View divider;

  /**
   * divider is taken as a plain View, so any view type may be passed. The two text view parameters
   * map in order to tvCode and then tvTv.
   */
  public DialogSelectCastBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull FontRTextView firstTextView, @NonNull FontRTextView secondTextView,
      @NonNull View divider) {
    this.rootView = rootView;
    this.ivClose = imageView;
    this.tvCode = firstTextView;
    this.tvTv = secondTextView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
