/*
 * Binds an ebook info row whose LinearLayout root holds one FontRTextView. inflate builds
 * R.layout.item_ebook_info, attaches it only if asked, and passes it to bind, which finds
 * info_text or throws with that ID's resource name.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ItemEbookInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontRTextView infoText;

  public ItemEbookInfoBinding(@NonNull LinearLayout rootView, @NonNull FontRTextView infoText) {
    this.rootView = rootView;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEbookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEbookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies LayoutParams; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_ebook_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEbookInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_text;
      FontRTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // Reached only if info_text was found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemEbookInfoBinding((LinearLayout) rootView, infoText);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
