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
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Same shape as DialogEmailGuideNew1Binding, but adds emailInput, a FontEditText. It has no
 * subtitle or footer text.
 */
public final class DialogEmailGuideNew2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RConstraintLayout cardLayout;

  @NonNull
  public final FontEditText emailInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomGothamBlackTextView titleText;

  @NonNull
  public final FontRTextView submitText;

  @NonNull
  public final CustomGothamBookTextView bodyText;

  /**
   * The order differs from DialogEmailGuideNew1Binding: emailInput comes before iconImage. Calls
   * cannot be copied between the two constructors.
   */
  public DialogEmailGuideNew2Binding(@NonNull LinearLayout rootLayout,
      @NonNull RConstraintLayout cardLayout, @NonNull FontEditText emailInput,
      @NonNull ImageView iconImage, @NonNull CustomGothamBlackTextView titleText,
      @NonNull FontRTextView submitText, @NonNull CustomGothamBookTextView bodyText) {
    this.rootLayout = rootLayout;
    this.cardLayout = cardLayout;
    this.emailInput = emailInput;
    this.ivClose = iconImage;
    this.titleText = titleText;
    this.submitText = submitText;
    this.bodyText = bodyText;
  }

  /**
   * Returns the LinearLayout root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogEmailGuideNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailGuideNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_email_guide_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailGuideNew2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_layout;
      RConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.email_input;
      FontEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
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

      id = R.id.submit_text;
      FontRTextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.body_text;
      CustomGothamBookTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      return new DialogEmailGuideNew2Binding((LinearLayout) rootView, cardLayout, emailInput,
          iconImage, titleText, submitText, bodyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
