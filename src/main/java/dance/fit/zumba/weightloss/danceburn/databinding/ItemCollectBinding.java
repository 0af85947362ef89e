package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

/**
 * Holds a collection item row: an RLinearLayout root, a cover RadiusImageView and five
 * FontRTextViews. It stores views the caller supplies and returns the root from getRoot.
 */
public final class ItemCollectBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RadiusImageView coverImage;

  @NonNull
  public final FontRTextView countText;

  @NonNull
  public final FontRTextView priceText;

  @NonNull
  public final FontRTextView statusText;

  @NonNull
  public final FontRTextView subtitleText;

  @NonNull
  public final FontRTextView titleTextView;

  /**
   * All five text parameters are FontRTextView, so argument order alone ties each one to its
   * field; titleText is stored as titleTextView and the rest under their own names.
   */
  public ItemCollectBinding(@NonNull RLinearLayout rootView, @NonNull RadiusImageView coverImage,
      @NonNull FontRTextView titleText, @NonNull FontRTextView subtitleText,
      @NonNull FontRTextView countText, @NonNull FontRTextView priceText,
      @NonNull FontRTextView statusText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.countText = countText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleTextView = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
