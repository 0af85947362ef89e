/*
 * Holds typed references for a progress screen: a Banner, four GradientProgressView steps, a logo
 * image, and title, subtitle, info and next texts. The constructor receives twenty-two views in
 * layout order and fills the final fields from them. getRoot returns the outer ConstraintLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

import dance.fit.zumba.weightloss.danceburn.onboarding.view.GradientProgressView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ObGenerateActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * The four step views are separate fields, not an array, so code that works on every step must
   * name progressStep1 through progressStep4 one by one.
   */
  @NonNull
  public final GradientProgressView progressStep1;

  @NonNull
  public final GradientProgressView progressStep2;

  @NonNull
  public final GradientProgressView progressStep3;

  @NonNull
  public final GradientProgressView progressStep4;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final FontRTextView subtitleText;

  @NonNull
  public final FontRTextView infoText;

  @NonNull
  public final FontRTextView nextButton;

  /**
   * Positional constructor. The four GradientProgressView arguments and the ten FontRTextView
   * arguments, from titleText to stepText5, share types, so reordering at the call site compiles
   * without error and binds the wrong view to a field.
   */
  public ObGenerateActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout progressLayout, @NonNull TextView progressText,
      @NonNull TextView progressText1, @NonNull TextView progressText2,
      @NonNull TextView progressText3, @NonNull GradientProgressView progressStep1,
      @NonNull GradientProgressView progressStep2, @NonNull GradientProgressView progressStep3,
      @NonNull GradientProgressView progressStep4, @NonNull ImageView logoImage,
      @NonNull FontRTextView titleText, @NonNull FontRTextView subtitleText,
      @NonNull FontRTextView infoText, @NonNull FontRTextView nextButton,
      @NonNull FontRTextView skipText, @NonNull FontRTextView stepText1,
      @NonNull FontRTextView stepText2, @NonNull FontRTextView stepText3,
      @NonNull FontRTextView stepText4, @NonNull FontRTextView stepText5) {
    this.rootView = rootView;
    this.banner = banner;
    this.progressStep1 = progressStep1;
    this.progressStep2 = progressStep2;
    this.progressStep3 = progressStep3;
    this.progressStep4 = progressStep4;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
