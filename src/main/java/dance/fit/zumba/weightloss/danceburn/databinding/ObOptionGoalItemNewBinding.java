/*
 * Binds the ob_option_goal_item_new layout: an image, a label text, a name text and a line view
 * under a ConstraintLayout root. inflate creates the layout and hands its root to bind. bind
 * checks the four ids in order and either returns a binding holding all four views or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ObOptionGoalItemNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Filled from tv_label, the one id this binding checks that ObOptionBodyGoalItemBinding does
   * not.
   */
  @NonNull
  public final FontRTextView tvLabel;

  @NonNull
  public final FontRTextView tvName;

  @NonNull
  public final View viewLine;

  public ObOptionGoalItemNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull FontRTextView tvLabel, @NonNull FontRTextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObOptionGoalItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObOptionGoalItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent, so the cast in bind sees
    // the layout's own root.
    View root = inflater.inflate(R.layout.ob_option_goal_item_new, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObOptionGoalItemNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. For example, if both tv_label and
      // view_line are missing, the message names tv_label, because the block is left there.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_label;
      FontRTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontRTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ObOptionGoalItemNewBinding((ConstraintLayout) rootView, ivImage, tvLabel, tvName,
          viewLine);
    }
    // id still holds the failed lookup; getResourceName turns it into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
