/*
 * Keeps final references to a level-select item's views, an outer and an inner RLinearLayout plus
 * two text views. Callers pass every view to the constructor, and getRoot returns the outer
 * layout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class LevelSelectItemBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RLinearLayout contentLayout;

  @NonNull
  public final FontRTextView subtitleText;

  @NonNull
  public final FontRTextView titleText;

  /**
   * subtitleText comes before titleText; both are FontRTextView, so swapped arguments would still
   * compile.
   */
  public LevelSelectItemBinding(@NonNull RLinearLayout rootView,
      @NonNull RLinearLayout contentLayout, @NonNull FontRTextView subtitleText,
      @NonNull FontRTextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
