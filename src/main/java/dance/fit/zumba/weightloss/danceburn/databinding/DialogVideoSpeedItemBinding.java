/*
 * Holds a root RLinearLayout with one ImageView and one FontRTextView from a video-speed item
 * layout, with references set once at construction.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogVideoSpeedItemBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FontRTextView textView;

  /**
   * Each parameter type is distinct, so arguments map to fields unambiguously; getRoot returns the
   * RLinearLayout.
   */
  public DialogVideoSpeedItemBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView imageView, @NonNull FontRTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
