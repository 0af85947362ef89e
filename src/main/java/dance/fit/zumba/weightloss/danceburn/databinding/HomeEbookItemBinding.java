/*
 * Keeps final references to an RConstraintLayout root and five child views, two images and three
 * text views, all set once by the constructor; getRoot returns the root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class HomeEbookItemBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RImageView bannerImage;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final FontRTextView actionButton;

  @NonNull
  public final CustomGothamBoldTextView descText;

  public HomeEbookItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull RImageView coverImage, @NonNull ImageView imageView, @NonNull FontRTextView titleText,
      @NonNull FontRTextView subtitleText, @NonNull CustomGothamBoldTextView boldTextView) {
    this.rootView = rootView;
    // Parameters are stored under different field names: coverImage becomes bannerImage, imageView
    // becomes titleImage, subtitleText becomes actionButton and boldTextView becomes descText.
    this.bannerImage = coverImage;
    this.titleImage = imageView;
    this.titleText = titleText;
    this.actionButton = subtitleText;
    this.descText = boldTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
