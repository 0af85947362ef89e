/*
 * Keeps references to a dialog's views: a LinearLayout root, a rounded card layout, an email input
 * field, an icon, a title, a submit text and a body text. No inflate or bind factory exists here,
 * so whoever creates it supplies each view to the constructor. getRoot then returns the
 * LinearLayout for use as the dialog content.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogEmailGuideNew2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RConstraintLayout cardLayout;

  @NonNull
  public final FontEditText emailInput;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CustomGothamBlackTextView titleText;

  @NonNull
  public final FontRTextView submitText;

  @NonNull
  public final CustomGothamBookTextView bodyText;

  /**
   * Each argument is stored in the field of the same name. Nothing checks that the views actually
   * sit under the given root.
   */
  public DialogEmailGuideNew2Binding(@NonNull LinearLayout rootLayout,
      @NonNull RConstraintLayout cardLayout, @NonNull FontEditText emailInput,
      @NonNull ImageView iconImage, @NonNull CustomGothamBlackTextView titleText,
      @NonNull FontRTextView submitText, @NonNull CustomGothamBookTextView bodyText) {
    this.rootLayout = rootLayout;
    this.cardLayout = cardLayout;
    this.emailInput = emailInput;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.submitText = submitText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
