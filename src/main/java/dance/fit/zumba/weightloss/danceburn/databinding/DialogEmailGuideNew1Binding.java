/*
 * Binds a dialog layout to typed fields. inflate loads the dialog_email_guide_new1 layout, bind
 * looks up eight child views by id, and the constructor stores them together with the LinearLayout
 * root. The lookups run in a fixed order and stop at the first id that is absent, which becomes an
 * exception naming that resource, so a binding that is returned has every field set.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogEmailGuideNew1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RConstraintLayout cardLayout;

  @NonNull
  public final ImageView ivClose;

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

  public DialogEmailGuideNew1Binding(@NonNull LinearLayout rootLayout,
      @NonNull RConstraintLayout cardLayout, @NonNull ImageView iconImage,
      @NonNull CustomGothamBlackTextView titleText, @NonNull CustomGothamBlackTextView subtitleText,
      @NonNull FontRTextView firstStepText, @NonNull CustomGothamBookTextView bodyText,
      @NonNull FontRTextView buttonText, @NonNull FontRTextView footerText) {
    this.rootLayout = rootLayout;
    this.cardLayout = cardLayout;
    // The iconImage argument, which bind finds under the iv_close id, is stored as ivClose.
    this.ivClose = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstStepText = firstStepText;
    this.bodyText = bodyText;
    this.buttonText = buttonText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogEmailGuideNew1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes no parent, so the inflated view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailGuideNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is what bind needs. Attaching, when asked for, is done by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.dialog_email_guide_new1, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailGuideNew1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below, while id still
    // holds the id that was being searched for.
    missingId: {
      id = R.id.card_layout;
      RConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomGothamBlackTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      CustomGothamBlackTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.first_step_text;
      FontRTextView firstStepText = ViewBindings.findChildViewById(rootView, id);
      if (firstStepText == null) {
        break missingId;
      }

      id = R.id.body_text;
      CustomGothamBookTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.button_text;
      FontRTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      FontRTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the inflated root to be a
      // LinearLayout; otherwise a ClassCastException is thrown here.
      return new DialogEmailGuideNew1Binding((LinearLayout) rootView, cardLayout, iconImage,
          titleText, subtitleText, firstStepText, bodyText, buttonText, footerText);
    }
    // Example: if card_layout is found but iv_close is not, id equals the iv_close id, and the
    // message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
