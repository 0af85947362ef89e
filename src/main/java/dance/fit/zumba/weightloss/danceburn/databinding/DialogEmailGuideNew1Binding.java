package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Dialog binding whose root is a LinearLayout. cardLayout is a separate field, not the root.
 */
public final class DialogEmailGuideNew1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RConstraintLayout cardLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CustomGothamBlackTextView titleText;

  @NonNull
  public final CustomGothamBlackTextView subtitleText;

  @NonNull
  public final FontRTextView firstStepText;

  @NonNull
  public final CustomGothamBookTextView bodyText;

  @NonNull
  public final FontRTextView buttonText;

  @NonNull
  public final FontRTextView footerText;

  /**
   * Three FontRTextView and two CustomGothamBlackTextView parameters sit side by side, so the
   * compiler cannot catch a mix-up among them. Keep the argument order matched to the field names.
   */
  public DialogEmailGuideNew1Binding(@NonNull LinearLayout rootLayout,
      @NonNull RConstraintLayout cardLayout, @NonNull ImageView iconImage,
      @NonNull CustomGothamBlackTextView titleText, @NonNull CustomGothamBlackTextView subtitleText,
      @NonNull FontRTextView firstStepText, @NonNull CustomGothamBookTextView bodyText,
      @NonNull FontRTextView buttonText, @NonNull FontRTextView footerText) {
    this.rootLayout = rootLayout;
    this.cardLayout = cardLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstStepText = firstStepText;
    this.bodyText = bodyText;
    this.buttonText = buttonText;
    this.footerText = footerText;
  }

  /**
   * Returns the LinearLayout given as rootLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
