/*
 * Inflates clear_cache_activity and binds five children under a LinearLayout root: an image, two
 * CustomGothamMediumTextViews and two FontRTextViews. inflate creates the tree and passes it to
 * bind, which finds icon_image, confirm_button, cancel_button, message_text and title_text in that
 * order. The first one absent ends the labeled block and is reported by resource name in a
 * NullPointerException.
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

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ClearCacheActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CustomGothamMediumTextView confirmButton;

  @NonNull
  public final FontRTextView cancelButton;

  @NonNull
  public final FontRTextView messageText;

  @NonNull
  public final CustomGothamMediumTextView titleText;

  /**
   * imageView is stored as iconImage and cancel1 as messageText. The FontRTextViews cancel and
   * cancel1, and the CustomGothamMediumTextViews confirm and title, each rely on argument order to
   * land in the right field.
   */
  public ClearCacheActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull CustomGothamMediumTextView confirm,
      @NonNull FontRTextView cancel, @NonNull FontRTextView cancel1,
      @NonNull CustomGothamMediumTextView title) {
    this.rootView = rootView;
    this.iconImage = imageView;
    this.confirmButton = confirm;
    this.cancelButton = cancel;
    this.messageText = cancel1;
    this.titleText = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearCacheActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root: null parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearCacheActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it by
    // hand on the next line.
    View root = inflater.inflate(R.layout.clear_cache_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearCacheActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      CustomGothamMediumTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      FontRTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.message_text;
      // The message_text view is held in a local called cancel1 and ends up in messageText.
      FontRTextView cancel1 = ViewBindings.findChildViewById(rootView, id);
      if (cancel1 == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomGothamMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all five lookups, so a missing child is reported before
      // any mismatch in the root's type.
      return new ClearCacheActivityBinding((LinearLayout) rootView, imageView, confirm, cancel,
          cancel1, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
