/*
 * Holds a LinearLayout root with a RecyclerView and a title text view, set only through the
 * constructor.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ArchievementsListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontRTextView titleText;

  /**
   * segmentView becomes recyclerView and segmentViewName becomes titleText; nothing else is set up
   * here.
   */
  public ArchievementsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView segmentView, @NonNull FontRTextView segmentViewName) {
    this.rootView = rootView;
    this.recyclerView = segmentView;
    this.titleText = segmentViewName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
