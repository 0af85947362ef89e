/*
 * Holds the views of one course_music_item row: a heading and a nested RecyclerView. inflate loads
 * the layout, and bind looks up recycler_view and tv_title, failing with the missing id if either
 * is absent. The single heading view is exposed under two field names.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class CourseMusicItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same view as tvTitle whenever the instance comes from bind.
   */
  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final FontRTextView tvTitle;

  public CourseMusicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FontRTextView titleText,
      @NonNull FontRTextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    // Since both fields can hold one object, text or visibility set through either shows on the
    // same widget.
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** A row inflated against its list, not attached to it. */
  @NonNull
  public static CourseMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Equivalent to the three-argument form with attachToParent false, so parent is never changed.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static CourseMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_music_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseMusicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No separate view is looked up for titleText; the result of this lookup fills both fields.
      id = R.id.tv_title;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The row has one heading: the search's music row names it titleText, the body-part and music rows tvTitle.
      return new CourseMusicItemBinding((ConstraintLayout) rootView, recyclerView, tvTitle,
          tvTitle);
    }
    // The message names whichever of the two ids was missing; recycler_view is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
