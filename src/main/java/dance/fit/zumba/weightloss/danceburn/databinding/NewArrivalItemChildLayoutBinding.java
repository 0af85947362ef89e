/*
 * Plain holder for the views of one new-arrival card, filled in by
 * NewArrivalItemChildAdapter.createBinding, which does the lookups itself because this class has
 * no bind or inflate method. Every field is final, so the set of views is fixed for the holder's
 * whole life.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

public final class NewArrivalItemChildLayoutBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RadiusImageView coverImage;

  @NonNull
  public final ImageView badgeImage;

  /**
   * When built by NewArrivalItemChildAdapter, contentLayout is the same object as rootView, so
   * layout params changed through one apply to the other.
   */
  @NonNull
  public final RConstraintLayout contentLayout;

  @NonNull
  public final FontRTextView vipBadge;

  @NonNull
  public final FontRTextView caloriesText;

  @NonNull
  public final FontRTextView levelText;

  @NonNull
  public final FontRTextView trialBadge;

  @NonNull
  public final FontRTextView durationText;

  @NonNull
  public final FontRTextView newBadge;

  @NonNull
  public final FontRTextView upcomingText;

  @NonNull
  public final FontRTextView titleText;

  /**
   * Stores its arguments without checks. The twelve views are matched by position, so swapping two
   * of the eight same-typed FontRTextView arguments compiles without error but mislabels the
   * fields.
   */
  public NewArrivalItemChildLayoutBinding(@NonNull RConstraintLayout rootView,
      @NonNull RadiusImageView coverImage, @NonNull ImageView badgeImage,
      @NonNull RConstraintLayout contentLayout, @NonNull FontRTextView vipBadge,
      @NonNull FontRTextView caloriesText, @NonNull FontRTextView levelText,
      @NonNull FontRTextView trialBadge, @NonNull FontRTextView durationText,
      @NonNull FontRTextView newBadge, @NonNull FontRTextView upcomingText,
      @NonNull FontRTextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
    this.vipBadge = vipBadge;
    this.caloriesText = caloriesText;
    this.levelText = levelText;
    this.trialBadge = trialBadge;
    this.durationText = durationText;
    this.newBadge = newBadge;
    this.upcomingText = upcomingText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
