package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.ob.view.ObBottomButtonView;
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Holds views of the session complete screen. There is no inflate or bind method here, so callers
 * must supply every view.
 */
public final class SessionCompletePart1ActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObBottomButtonView bottomButton;

  @NonNull
  public final FrameLayout posterContainer;

  @NonNull
  public final FrameLayout shareContainer;

  @NonNull
  public final FrameLayout saveContainer;

  /**
   * shareLayout is a nested binding. Its views are reached through it, not through fields of this
   * class.
   */
  @NonNull
  public final SessionCompleteShareLayoutBinding shareLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RConstraintLayout shareCard;

  @NonNull
  public final ScreenshotView screenshotView;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final FontRTextView dateText;

  @NonNull
  public final FontRTextView caloriesText;

  @NonNull
  public final FontRTextView durationText;

  @NonNull
  public final FontRTextView levelText;

  public SessionCompletePart1ActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObBottomButtonView bottomButton, @NonNull FrameLayout posterContainer,
      @NonNull FrameLayout shareContainer, @NonNull FrameLayout saveContainer,
      @NonNull SessionCompleteShareLayoutBinding shareLayout, @NonNull ImageView coverImage,
      @NonNull ImageView qrCodeImage, @NonNull LinearLayout infoLayout,
      @NonNull RConstraintLayout shareCard, @NonNull ScreenshotView screenshotView,
      @NonNull FontRTextView titleText, @NonNull FontRTextView dateText,
      @NonNull FontRTextView caloriesText, @NonNull FontRTextView durationText,
      @NonNull FontRTextView levelText) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.posterContainer = posterContainer;
    this.shareContainer = shareContainer;
    this.saveContainer = saveContainer;
    this.shareLayout = shareLayout;
    this.coverImage = coverImage;
    this.qrCodeImage = qrCodeImage;
    this.infoLayout = infoLayout;
    this.shareCard = shareCard;
    this.screenshotView = screenshotView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.caloriesText = caloriesText;
    this.durationText = durationText;
    this.levelText = levelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outer ConstraintLayout, not shareCard or screenshotView.
    return rootView;
  }

}
