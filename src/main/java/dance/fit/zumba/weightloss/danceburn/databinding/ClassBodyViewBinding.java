/*
 * Holds a ConstraintLayout root with a RecyclerView and subtitle and title text views, set by a
 * constructor whose parameter names match the fields.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ClassBodyViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontRTextView subtitleText;

  @NonNull
  public final FontRTextView titleText;

  /**
   * subtitleText comes before titleText in the parameter list; both are FontRTextViews, so callers
   * must keep this order.
   */
  public ClassBodyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FontRTextView subtitleText,
      @NonNull FontRTextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
