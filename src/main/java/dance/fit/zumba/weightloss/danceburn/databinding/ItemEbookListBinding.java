package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

/**
 * Holds an ebook list item: a ConstraintLayout root, a cover RadiusImageView, a title text view
 * and a status text view, all passed in by the caller.
 */
public final class ItemEbookListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final FontRTextView tvStatus;

  @NonNull
  public final CustomGothamMediumTextView tvTitle;

  public ItemEbookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView coverImage, @NonNull CustomGothamMediumTextView titleText,
      @NonNull FontRTextView authorText) {
    this.rootView = rootView;
    this.ivCover = coverImage;
    // authorText is stored as tvStatus and titleText as tvTitle, so callers see the field names,
    // not the parameter names.
    this.tvStatus = authorText;
    this.tvTitle = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
