/*
 * Keeps an RLinearLayout root, an RImageView and three FontRTextViews of one layout in final
 * fields, set by the constructor and never reassigned.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class RecentItemChildLayoutBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RImageView imageView;

  @NonNull
  public final FontRTextView firstTextView;

  @NonNull
  public final FontRTextView secondTextView;

  @NonNull
  public final FontRTextView thirdTextView;

  /**
   * The three text view parameters are the same type and map by position to firstTextView,
   * secondTextView and thirdTextView, so their order at the call site matters.
   */
  public RecentItemChildLayoutBinding(@NonNull RLinearLayout rootView,
      @NonNull RImageView imageView, @NonNull FontRTextView firstTextView,
      @NonNull FontRTextView secondTextView, @NonNull FontRTextView thirdTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
