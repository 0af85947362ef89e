/*
 * Holds the views of an onboarding step that compares two body shapes. Two CardViews hold rounded
 * images for the current and target shape, with an arrow between them. There is also a title, a
 * subtitle, an option row, a divider and the shared bottom button view. The constructor only
 * assigns references, and callers read the public final fields to fill in images and text.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;

import dance.fit.zumba.weightloss.danceburn.ob2.view.Ob2BottomButtonView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class Ob2BodyShapeContrastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Ob2BottomButtonView bottomButtonView;

  @NonNull
  public final CardView firstCardView;

  @NonNull
  public final CardView secondCardView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RImageView ivCurrentShape;

  @NonNull
  public final RImageView ivTargetShape;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final FontRTextView subtitleText;

  @NonNull
  public final View dividerView;

  /**
   * Positional mapping: imageView becomes ivArrow, firstImage becomes ivCurrentShape and
   * secondImage becomes ivTargetShape. Swapping the two image arguments would swap the views those
   * two fields point to.
   */
  public Ob2BodyShapeContrastBinding(@NonNull ConstraintLayout rootView,
      @NonNull Ob2BottomButtonView bottomButtonView, @NonNull CardView firstCardView,
      @NonNull CardView secondCardView, @NonNull ImageView imageView, @NonNull RImageView firstImage,
      @NonNull RImageView secondImage, @NonNull LinearLayout optionLayout,
      @NonNull FontRTextView titleText, @NonNull FontRTextView subtitleText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.bottomButtonView = bottomButtonView;
    this.firstCardView = firstCardView;
    this.secondCardView = secondCardView;
    this.ivArrow = imageView;
    this.ivCurrentShape = firstImage;
    this.ivTargetShape = secondImage;
    this.optionLayout = optionLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
