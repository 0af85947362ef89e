package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * The root is an RConstraintLayout, which getRoot hands back widened to View.
 */
public final class HomeEbookItemBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RImageView coverImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final FontRTextView subtitleText;

  @NonNull
  public final CustomGothamBoldTextView boldTextView;

  /**
   * titleText and subtitleText are both FontRTextView, so argument order decides which view each
   * field holds.
   */
  public HomeEbookItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull RImageView coverImage, @NonNull ImageView imageView, @NonNull FontRTextView titleText,
      @NonNull FontRTextView subtitleText, @NonNull CustomGothamBoldTextView boldTextView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.boldTextView = boldTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
