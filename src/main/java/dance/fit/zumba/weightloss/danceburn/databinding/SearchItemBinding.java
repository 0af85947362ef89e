/*
 * Binds the search_item layout's ConstraintLayout root and four required children. inflate builds
 * the tree and calls bind, which looks up container, flow, title and title_text in that order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class SearchItemBinding implements ViewBinding {
  /**
   * Named rootLayout here; getRoot returns this field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Flow flow;

  @NonNull
  public final FontRTextView title;

  @NonNull
  public final FontRTextView titleText;

  public SearchItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout container,
      @NonNull Flow flow, @NonNull FontRTextView title, @NonNull FontRTextView titleText) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.flow = flow;
    this.title = title;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout parameters but attached, if
    // requested, by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.flow;
      // Flow is a ConstraintLayout helper that still sits in the view hierarchy, so it is found
      // and required like any other child.
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.title;
      FontRTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_text;
      FontRTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new SearchItemBinding((ConstraintLayout) rootView, container, flow, title, titleText);
    }
    // id holds the last id tried, so with title missing the message names title, and title_text
    // goes unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
