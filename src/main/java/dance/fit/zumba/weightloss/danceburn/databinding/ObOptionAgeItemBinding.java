/*
 * Binds the ob_option_age_item layout. bind finds one text view with id content_text under the
 * ConstraintLayout root and wraps both, throwing a NullPointerException with the id's resource
 * name if the text view is absent.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ObOptionAgeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView tvTitle;

  public ObOptionAgeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontRTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObOptionAgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObOptionAgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as this layout's root, which
    // bind casts. When attaching is asked for, addView does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.ob_option_age_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObOptionAgeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById looks only below the root, so the root itself cannot satisfy this id.
      id = R.id.content_text;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ObOptionAgeItemBinding((ConstraintLayout) rootView, tvTitle);
    }
    // Reached only through the break, with id still set to R.id.content_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
