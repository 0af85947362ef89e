/*
 * Holds one body-type option's views: an inner RLinearLayout, an image and a label, under an
 * RLinearLayout root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class ObOptionBodyTypeItemBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RLinearLayout selectedLayout;

  @NonNull
  public final ImageView bodyImage;

  @NonNull
  public final CustomGothamMediumTextView labelText;

  /**
   * optionLayout becomes selectedLayout. It has the same type as rootView, so mixing up the first
   * two arguments compiles but makes getRoot return the inner layout.
   */
  public ObOptionBodyTypeItemBinding(@NonNull RLinearLayout rootView,
      @NonNull RLinearLayout optionLayout, @NonNull ImageView bodyImage,
      @NonNull CustomGothamMediumTextView labelText) {
    this.rootView = rootView;
    this.selectedLayout = optionLayout;
    this.bodyImage = bodyImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
