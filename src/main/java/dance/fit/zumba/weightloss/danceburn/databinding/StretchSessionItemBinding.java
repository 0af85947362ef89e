/*
 * Holds the views of a stretch session item: an RConstraintLayout root with an RImageView and two
 * FontRTextViews. The constructor is the only way to build it, so the caller supplies already
 * found views, and getRoot returns that same root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class StretchSessionItemBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RImageView iconImage;

  @NonNull
  public final FontRTextView textView1;

  @NonNull
  public final FontRTextView textView2;

  /**
   * Arguments are stored as given, with no check that they belong to the root.
   */
  public StretchSessionItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull RImageView iconImage, @NonNull FontRTextView textView1,
      @NonNull FontRTextView textView2) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
