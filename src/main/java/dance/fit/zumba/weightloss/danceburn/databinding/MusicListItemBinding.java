/*
 * Holds the views of a music list section under one ConstraintLayout: a header label, a nested
 * RecyclerView for its entries and a divider. The fields are final, so a binding stays tied to the
 * views it was built with.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class MusicListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontRTextView categoryText;

  @NonNull
  public final View dividerView;

  /**
   * The headerText argument is stored as categoryText; the other arguments fill fields of the same
   * name.
   */
  public MusicListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FontRTextView headerText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.categoryText = headerText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
