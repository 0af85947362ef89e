/*
 * Binds the views of the dialog_achievements_new_feature layout, a close image and a done text,
 * under a ConstraintLayout root. inflate builds the view tree from that layout and hands it to
 * bind. bind finds both views and returns them with the root in one holder of final fields, or
 * throws if either is missing.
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

public final class DialogAchievementsNewFeatureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FontRTextView rtvDone;

  public DialogAchievementsNewFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull FontRTextView rtvDone) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rtvDone = rtvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAchievementsNewFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAchievementsNewFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root, and addView
    // below does the attaching. A null parent therefore works unless attachToParent is true, where
    // calling addView on it throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_achievements_new_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAchievementsNewFeatureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the first view that was not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rtv_done;
      FontRTextView rtvDone = ViewBindings.findChildViewById(rootView, id);
      if (rtvDone == null) {
        break missingId;
      }

      return new DialogAchievementsNewFeatureBinding((ConstraintLayout) rootView, ivClose, rtvDone);
    }
    // getResourceName gives the full package:type/entry name for the message, and bind never
    // returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
