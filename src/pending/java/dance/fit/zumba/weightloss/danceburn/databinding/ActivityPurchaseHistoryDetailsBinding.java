package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.HeightRecyclerView;
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView;

/**
 * Constructor parameters follow field order, with rootView first. heightRecyclerView is typed as
 * HeightRecyclerView, so its own methods are reachable without a cast.
 */
public final class ActivityPurchaseHistoryDetailsBinding implements ViewBinding {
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
  public final HeightRecyclerView heightRecyclerView;

  /**
   * fontTextViewOne and fontTextViewTwo share a type and sit next to each other, so passing them
   * in the wrong order still compiles.
   */
  public ActivityPurchaseHistoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LoadingStatusView loadingStatusView,
      @NonNull FontRTextView fontTextViewOne, @NonNull FontRTextView fontTextViewTwo,
      @NonNull HeightRecyclerView heightRecyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.loadingStatusView = loadingStatusView;
    this.fontTextViewOne = fontTextViewOne;
    this.fontTextViewTwo = fontTextViewTwo;
    this.heightRecyclerView = heightRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
