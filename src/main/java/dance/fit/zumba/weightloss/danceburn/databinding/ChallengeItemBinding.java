/*
 * Holds a LinearLayout root with a HorizontalRefreshLayout, a RecyclerView and two FontRTextViews,
 * all set once by the constructor.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.HorizontalRefreshLayout;

public final class ChallengeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HorizontalRefreshLayout horizontalRefreshLayout;

  @NonNull
  public final RecyclerView rlWorkout;

  @NonNull
  public final FontRTextView descriptionText;

  @NonNull
  public final FontRTextView titleText;

  /**
   * tvEmpty is stored as descriptionText and tvTitle as titleText; both are FontRTextViews, so
   * swapping the last two arguments would compile and show text in the wrong view.
   */
  public ChallengeItemBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalRefreshLayout horizontalRefreshLayout, @NonNull RecyclerView rlWorkout,
      @NonNull FontRTextView tvEmpty, @NonNull FontRTextView tvTitle) {
    this.rootView = rootView;
    this.horizontalRefreshLayout = horizontalRefreshLayout;
    this.rlWorkout = rlWorkout;
    this.descriptionText = tvEmpty;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
