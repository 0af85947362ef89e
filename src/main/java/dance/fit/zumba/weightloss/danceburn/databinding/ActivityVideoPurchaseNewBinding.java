/*
 * Holds typed references for a video purchase screen: a Group, a cover image, an option container,
 * title, subtitle, price and description texts, a buy button and a PLBaseVideoPlayView. The
 * constructor copies its arguments into final fields, and getRoot returns the outer
 * ConstraintLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.PLBaseVideoPlayView;

public final class ActivityVideoPurchaseNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout optionLayout;

  /**
   * Here contentLayout is an RConstraintLayout. In ActivityPurchaseBinding the field with the same
   * name is a plain ConstraintLayout, so code that handles both screens cannot treat the two
   * fields as one type.
   */
  @NonNull
  public final RConstraintLayout contentLayout;

  @NonNull
  public final CustomGothamBookTextView titleText;

  @NonNull
  public final CustomGothamBookTextView subtitleText;

  @NonNull
  public final FontRTextView priceText;

  @NonNull
  public final CustomGothamBookTextView descriptionText;

  @NonNull
  public final FontRTextView buyButton;

  @NonNull
  public final PLBaseVideoPlayView videoView;

  /**
   * Arguments are positional, and many neighbours share a type: five ImageViews from coverImage to
   * arrowImage, and four FontRTextViews. A swapped pair compiles without error and binds the wrong
   * view, so the order must match the call site exactly.
   */
  public ActivityVideoPurchaseNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull Group group, @NonNull ImageView coverImage,
      @NonNull ImageView backImage, @NonNull ImageView logoImage, @NonNull ImageView badgeImage,
      @NonNull ImageView arrowImage, @NonNull LinearLayout optionLayout,
      @NonNull RConstraintLayout contentLayout, @NonNull FontRTextView restoreButton,
      @NonNull View dividerView, @NonNull FontRTextView termsText,
      @NonNull CustomGothamBookTextView titleText, @NonNull CustomGothamBookTextView subtitleText,
      @NonNull FontRTextView priceText, @NonNull CustomGothamBookTextView descriptionText,
      @NonNull FontRTextView buyButton, @NonNull PLBaseVideoPlayView videoView) {
    this.rootView = rootView;
    this.group = group;
    this.coverImage = coverImage;
    this.optionLayout = optionLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.buyButton = buyButton;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
