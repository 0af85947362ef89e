/*
 * Binds an option layout with a title and subtitle text under a LinearLayout root. inflate builds
 * the tree from R.layout.re_ob_option_unfold_item and hands it to bind. bind requires title_text
 * and highlight_text and throws, naming the first one that is absent. The constructor also fills a
 * third text field through its own lookup, which bind does not check.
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

public final class ReObOptionUnfoldItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontRTextView tvTitle;

  /**
   * Bound from highlight_text, not from an id matching its name.
   */
  @NonNull
  public final FontRTextView tvSubtitle;

  /**
   * Differs from tvSubtitle only in letter case and is a separate field. It holds whatever
   * rootView.findViewById returns for tv_sub_title, which is null when the layout has no view with
   * that id.
   */
  @NonNull
  public final FontRTextView tvSubTitle;

  public ReObOptionUnfoldItemBinding(@NonNull LinearLayout rootView, @NonNull FontRTextView tvTitle,
      @NonNull FontRTextView tvSubtitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReObOptionUnfoldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReObOptionUnfoldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.re_ob_option_unfold_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only title_text and highlight_text are required here; a missing tv_sub_title does not stop
   * binding.
   */
  @NonNull
  public static ReObOptionUnfoldItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.highlight_text;
      FontRTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, unlike the ConstraintLayout roots of the sibling
      // option items.
      return new ReObOptionUnfoldItemBinding((LinearLayout) rootView, tvTitle, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
