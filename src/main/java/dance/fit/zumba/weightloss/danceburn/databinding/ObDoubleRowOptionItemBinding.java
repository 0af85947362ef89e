/*
 * Holds one option row's views: a left text, a right text and an RLinearLayout kept as
 * rightOption. The constructor fills these fields, and getRoot returns the row's root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ObDoubleRowOptionItemBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RLinearLayout rightOption;

  @NonNull
  public final FontRTextView leftText;

  @NonNull
  public final FontRTextView rightText;

  /**
   * The optionLayout argument is stored as rightOption. It shares RLinearLayout with rootView, so
   * swapping the first two arguments would make getRoot return the inner layout.
   */
  public ObDoubleRowOptionItemBinding(@NonNull RLinearLayout rootView,
      @NonNull RLinearLayout optionLayout, @NonNull FontRTextView leftText,
      @NonNull FontRTextView rightText) {
    this.rootView = rootView;
    this.rightOption = optionLayout;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
