/*
 * Binds the dialog_home_free_session_guide layout under a ConstraintLayout root: a close image
 * plus two text views, later and view free classes. inflate builds the tree and calls bind. bind
 * looks up the three views in a fixed order and returns them with the root in a holder of final
 * fields, or throws a NullPointerException naming the first missing ID.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogHomeFreeSessionGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FontRTextView tvLater;

  @NonNull
  public final FontRTextView tvViewFreeClasses;

  public DialogHomeFreeSessionGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull FontRTextView tvLater,
      @NonNull FontRTextView tvViewFreeClasses) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvLater = tvLater;
    this.tvViewFreeClasses = tvViewFreeClasses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeFreeSessionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeFreeSessionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root without attaching it. attaching happens below
    // only on request, and then the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_home_free_session_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeFreeSessionGuideBinding bind(@NonNull View rootView) {
    int id;
    // Order is iv_close, tv_later, tv_view_free_classes. If tv_later and tv_view_free_classes are
    // both missing, the message names tv_later, since id was last set there.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_later;
      FontRTextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_view_free_classes;
      FontRTextView tvViewFreeClasses = ViewBindings.findChildViewById(rootView, id);
      if (tvViewFreeClasses == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a ConstraintLayout makes
      // the cast throw.
      return new DialogHomeFreeSessionGuideBinding((ConstraintLayout) rootView, ivClose, tvLater,
          tvViewFreeClasses);
    }
    // The message carries the full resource name of the failed ID, which is easier to trace than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
