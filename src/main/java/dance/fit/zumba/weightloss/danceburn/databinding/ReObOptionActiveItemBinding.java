/*
 * Holds one active-option item's views, an RConstraintLayout root, an inner RConstraintLayout and
 * title and subtitle texts; getRoot returns the root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ReObOptionActiveItemBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout layoutRoot;

  @NonNull
  public final FontRTextView tvSubTitle;

  @NonNull
  public final FontRTextView tvTitle;

  /**
   * contentLayout becomes layoutRoot, and subtitleText comes before titleText; the same-typed
   * pairs here mean a misordered call still compiles.
   */
  public ReObOptionActiveItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout contentLayout, @NonNull FontRTextView subtitleText,
      @NonNull FontRTextView titleText) {
    this.rootView = rootView;
    this.layoutRoot = contentLayout;
    this.tvSubTitle = subtitleText;
    this.tvTitle = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
