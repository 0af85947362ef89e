/*
 * Binds the shared dialog_common layout under an RConstraintLayout root: an image, a title, a
 * subtitle, and positive and negative buttons that each come in a vertical and a horizontal
 * variant. inflate creates the tree and hands it to bind. bind resolves seven views in a fixed
 * order and returns a holder of final references, or throws naming the first absent ID. All four
 * button views must exist in the layout for bind to succeed.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  /**
   * Resolved from R.id.common_image, not from an ID matching the field name.
   */
  @NonNull
  public final RImageView image;

  @NonNull
  public final FontRTextView positiveBtnVertical;

  @NonNull
  public final FontRTextView positiveBtnHorizontal;

  @NonNull
  public final FontRTextView negativeBtnVertical;

  /**
   * Resolved from R.id.footer_text. The field name and layout ID differ, so when changing this
   * view, look it up in the layout under footer_text.
   */
  @NonNull
  public final FontRTextView negativeBtnHorizontal;

  @NonNull
  public final FontRTextView subtitle;

  @NonNull
  public final FontRTextView title;

  /**
   * Takes views already found by bind. The constructor does no lookup or null check of its own.
   */
  public DialogCommonBinding(@NonNull RConstraintLayout rootView, @NonNull RImageView image,
      @NonNull FontRTextView positiveBtnVertical, @NonNull FontRTextView positiveBtnHorizontal,
      @NonNull FontRTextView negativeBtnVertical, @NonNull FontRTextView negativeBtnHorizontal,
      @NonNull FontRTextView subtitle, @NonNull FontRTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.positiveBtnVertical = positiveBtnVertical;
    this.positiveBtnHorizontal = positiveBtnHorizontal;
    this.negativeBtnVertical = negativeBtnVertical;
    this.negativeBtnHorizontal = negativeBtnHorizontal;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens by hand below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the code after the block reports exactly the ID that
    // failed. The order is image, positive vertical, positive horizontal, negative vertical,
    // footer_text, subtitle, title.
    missingId: {
      id = R.id.common_image;
      RImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.positive_btn_vertical;
      FontRTextView positiveBtnVertical = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtnVertical == null) {
        break missingId;
      }

      id = R.id.positive_btn_horizontal;
      FontRTextView positiveBtnHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtnHorizontal == null) {
        break missingId;
      }

      id = R.id.negative_btn_vertical;
      FontRTextView negativeBtnVertical = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtnVertical == null) {
        break missingId;
      }

      id = R.id.footer_text;
      FontRTextView negativeBtnHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtnHorizontal == null) {
        break missingId;
      }

      id = R.id.subtitle;
      FontRTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      FontRTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The root must be an RConstraintLayout,
      // or the cast throws.
      return new DialogCommonBinding((RConstraintLayout) rootView, image, positiveBtnVertical,
          positiveBtnHorizontal, negativeBtnVertical, negativeBtnHorizontal, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
