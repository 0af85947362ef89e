/*
 * Collects a dialog's views under one object: a LinearLayout root, an icon image, a close image, a
 * divider, and eight text views of three styled types that cover the title, subtitle, redeem,
 * amount, hint, note, action and detail texts. No inflate or bind factory is defined here, so the
 * constructor takes views that have already been found and stores them. getRoot returns the
 * LinearLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogObPurchaseFailRedeem2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final CustomGothamMediumTextView subtitleText;

  @NonNull
  public final FontRTextView redeemText;

  @NonNull
  public final CustomGothamBlackTextView amountText;

  @NonNull
  public final FontRTextView hintText;

  @NonNull
  public final FontRTextView noteText;

  @NonNull
  public final FontRTextView actionText;

  @NonNull
  public final CustomGothamBlackTextView detailText;

  @NonNull
  public final View dividerView;

  /**
   * Copies the twelve arguments into final fields without checking them.
   */
  public DialogObPurchaseFailRedeem2Binding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView iconImage, @NonNull ImageView closeImage,
      @NonNull FontRTextView titleText, @NonNull CustomGothamMediumTextView subtitleText,
      @NonNull FontRTextView redeemText, @NonNull CustomGothamBlackTextView amountText,
      @NonNull FontRTextView hintText, @NonNull FontRTextView noteText,
      @NonNull FontRTextView actionText, @NonNull CustomGothamBlackTextView detailText,
      @NonNull View dividerView) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    // The closeImage argument is kept under the field name ivClose, whereas iconImage keeps its
    // own name.
    this.ivClose = closeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.redeemText = redeemText;
    this.amountText = amountText;
    this.hintText = hintText;
    this.noteText = noteText;
    this.actionText = actionText;
    this.detailText = detailText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
