/*
 * Binds an option layout made of an image and a text title, exposing both and the ConstraintLayout
 * root as fields. inflate builds the tree from R.layout.re_ob_option_style_item and passes its
 * root to bind. bind requires both views and throws, naming the first id it could not find.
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

public final class ReObOptionStyleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final FontRTextView tvTitle;

  public ReObOptionStyleItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStyle,
      @NonNull FontRTextView tvTitle) {
    this.rootView = rootView;
    this.ivStyle = ivStyle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReObOptionStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; the root is added to it afterwards, and
   * only when attachToParent is true, which then needs parent to be non-null.
   */
  @NonNull
  public static ReObOptionStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.re_ob_option_style_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names differ from the ids they are bound to: ivStyle comes from content_view and tvTitle
   * from day_text. Anyone editing the layout has to keep those two ids, not ids matching the field
   * names. content_view is checked first, so it is the one reported when both are absent.
   */
  @NonNull
  public static ReObOptionStyleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_view;
      ImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.day_text;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ReObOptionStyleItemBinding((ConstraintLayout) rootView, ivStyle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
