/*
 * Keeps final references to an RConstraintLayout root and six child views, all assigned once by
 * the constructor; getRoot returns the root. The children are an ImageView, a RadiusImageView, a
 * FontRTextView title and three Gotham-styled text views.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

public final class IncDialogEbookExchangeHintBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadiusImageView coverImage;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final CustomGothamMediumTextView firstMediumTextView;

  @NonNull
  public final CustomGothamMediumTextView secondMediumTextView;

  @NonNull
  public final CustomGothamBoldTextView boldTextView;

  public IncDialogEbookExchangeHintBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull RadiusImageView radiusImageView,
      @NonNull FontRTextView titleText, @NonNull CustomGothamMediumTextView firstMediumTextView,
      @NonNull CustomGothamMediumTextView secondMediumTextView,
      @NonNull CustomGothamBoldTextView boldTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    // radiusImageView is stored as coverImage, while the other parameters keep their own names as
    // field names.
    this.coverImage = radiusImageView;
    this.titleText = titleText;
    // firstMediumTextView and secondMediumTextView share a type, so their order at the call site
    // alone decides which field each one fills.
    this.firstMediumTextView = firstMediumTextView;
    this.secondMediumTextView = secondMediumTextView;
    this.boldTextView = boldTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
