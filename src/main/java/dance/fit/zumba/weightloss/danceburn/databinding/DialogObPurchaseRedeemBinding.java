/*
 * Holds typed references to a redeem dialog's views: a card container, title, subtitle, price and
 * message texts, the cancel, confirm and redeem texts, and a button row. The constructor copies
 * its arguments into final fields, and getRoot returns the outer LinearLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogObPurchaseRedeemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RConstraintLayout cardLayout;

  @NonNull
  public final CustomGothamBookTextView titleText;

  @NonNull
  public final CustomGothamMediumTextView subtitleText;

  /**
   * Set from the constructor's priceText argument; unlike the other fields, this one keeps a tv
   * prefix.
   */
  @NonNull
  public final CustomGothamBlackTextView tvPrice;

  @NonNull
  public final CustomGothamBookTextView messageText;

  @NonNull
  public final CustomGothamBlackTextView cancelText;

  @NonNull
  public final CustomGothamBlackTextView confirmText;

  @NonNull
  public final CustomGothamBlackTextView redeemText;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Fourteen views come in layout order. Most map to the same-named field; priceText maps to
   * tvPrice. The cancelText, confirmText and redeemText arguments sit next to each other and share
   * CustomGothamBlackTextView, so exchanging any two compiles but attaches actions to the wrong
   * text.
   */
  public DialogObPurchaseRedeemBinding(@NonNull LinearLayout rootView,
      @NonNull RConstraintLayout cardLayout, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout priceLayout, @NonNull FontRTextView tagText,
      @NonNull CustomGothamBookTextView titleText, @NonNull CustomGothamMediumTextView subtitleText,
      @NonNull CustomGothamBlackTextView priceText, @NonNull CustomGothamBookTextView messageText,
      @NonNull CustomGothamBlackTextView cancelText, @NonNull CustomGothamBlackTextView confirmText,
      @NonNull CustomGothamBlackTextView redeemText, @NonNull RView divider,
      @NonNull LinearLayout buttonLayout) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvPrice = priceText;
    this.messageText = messageText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.redeemText = redeemText;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
