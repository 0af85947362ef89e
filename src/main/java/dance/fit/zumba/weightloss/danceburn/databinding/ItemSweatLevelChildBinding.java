/*
 * Holds the views of a list item: a rounded linear layout root that contains a RadiusImageView and
 * a FontRTextView. The views are exposed as public final fields, and getRoot returns the root
 * layout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

public final class ItemSweatLevelChildBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootLayout;

  @NonNull
  public final RadiusImageView levelImage;

  @NonNull
  public final FontRTextView levelName;

  public ItemSweatLevelChildBinding(@NonNull RLinearLayout rootLayout,
      @NonNull RadiusImageView levelImage, @NonNull FontRTextView levelText) {
    this.rootLayout = rootLayout;
    this.levelImage = levelImage;
    // The levelText argument is stored as levelName.
    this.levelName = levelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
