package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView;

public final class ActivityPurchaseHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LoadingStatusView loadingStatusView;

  @NonNull
  public final FontRTextView fontTextViewOne;

  @NonNull
  public final FontRTextView fontTextViewTwo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor takes imageView before rootView, unlike the field order. Those two differ in
   * type, so swapping them fails to compile, but the two FontRTextView arguments can be swapped
   * silently.
   */
  public ActivityPurchaseHistoryBinding(@NonNull ImageView imageView,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull FontRTextView fontTextViewOne, @NonNull FontRTextView fontTextViewTwo,
      @NonNull LoadingStatusView loadingStatusView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.loadingStatusView = loadingStatusView;
    this.fontTextViewOne = fontTextViewOne;
    this.fontTextViewTwo = fontTextViewTwo;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
