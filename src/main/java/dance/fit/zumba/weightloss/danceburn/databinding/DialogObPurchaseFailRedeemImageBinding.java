/*
 * Holds a dialog's views as final fields that the constructor fills once: a root LinearLayout,
 * which getRoot returns, plus a CountDownView, two ResizableImageView images, an icon ImageView,
 * an inner LinearLayout and a bold text view. No inflate or bind is declared here, so whoever
 * builds the binding must locate each view and pass it in.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.onboarding.view.CountDownView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.ResizableImageView;

public final class DialogObPurchaseFailRedeemImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final ResizableImageView topImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ResizableImageView bottomImage;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final CustomGothamBoldTextView messageText;

  public DialogObPurchaseFailRedeemImageBinding(@NonNull LinearLayout rootLayout,
      @NonNull CountDownView countDownView, @NonNull ResizableImageView topImage,
      @NonNull ImageView iconImage, @NonNull ResizableImageView bottomImage,
      @NonNull LinearLayout buttonLayout, @NonNull CustomGothamBoldTextView messageText) {
    this.rootLayout = rootLayout;
    this.countDownView = countDownView;
    this.topImage = topImage;
    this.iconImage = iconImage;
    this.bottomImage = bottomImage;
    // The sixth argument, named buttonLayout, is stored as llCountDown.
    this.llCountDown = buttonLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
