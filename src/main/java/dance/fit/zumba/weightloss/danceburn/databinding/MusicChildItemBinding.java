/*
 * Bundles the views of one music row behind final fields: a rounded cover image, two medium-weight
 * labels and two rounded text views. Callers build it once from views already found and then read
 * the fields; getRoot returns the row's LinearLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class MusicChildItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RImageView coverImage;

  @NonNull
  public final CustomGothamMediumTextView titleText;

  @NonNull
  public final CustomGothamMediumTextView coachText;

  @NonNull
  public final FontRTextView durationText;

  @NonNull
  public final FontRTextView typeText;

  /**
   * Matching is positional: the artistText argument is stored as coachText and countText as
   * typeText.
   */
  public MusicChildItemBinding(@NonNull LinearLayout rootView, @NonNull RImageView coverImage,
      @NonNull CustomGothamMediumTextView titleText,
      @NonNull CustomGothamMediumTextView artistText,
      @NonNull FontRTextView durationText, @NonNull FontRTextView countText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.coachText = artistText;
    this.durationText = durationText;
    this.typeText = countText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
