/*
 * Holds direct references to the views of a purchase-feature screen, so callers can reach them
 * without repeated findViewById calls. The constructor only stores what it is given and does no
 * lookup or validation. Whoever builds it must therefore pass views already found under rootView.
 * Five feature rows are held as ItemPurchaseFeatureBinding objects, so a row's icon, check mark
 * and texts are reached through that nested binding, for example itemFeatureTwo.titleText.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class ActivityPurchaseFeatureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout container;

  @NonNull
  public final ImageView icon;

  /**
   * Each itemFeature field is a whole nested binding rather than a single view; its own getRoot
   * returns that row's RConstraintLayout.
   */
  @NonNull
  public final ItemPurchaseFeatureBinding itemFeatureOne;

  @NonNull
  public final ItemPurchaseFeatureBinding itemFeatureTwo;

  @NonNull
  public final ItemPurchaseFeatureBinding itemFeatureThree;

  @NonNull
  public final ItemPurchaseFeatureBinding itemFeatureFour;

  @NonNull
  public final ItemPurchaseFeatureBinding itemFeatureFive;

  @NonNull
  public final LinearLayout featureListLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomGothamMediumTextView titleText;

  @NonNull
  public final CustomGothamBlackTextView subtitleText;

  @NonNull
  public final RView divider;

  /**
   * Arguments are stored as passed, with no null checks at run time. The NonNull annotations only
   * guide tools, so a null passed here surfaces later, at the first use of that field.
   */
  public ActivityPurchaseFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout container, @NonNull ImageView icon,
      @NonNull ItemPurchaseFeatureBinding itemFeatureOne,
      @NonNull ItemPurchaseFeatureBinding itemFeatureTwo,
      @NonNull ItemPurchaseFeatureBinding itemFeatureThree,
      @NonNull ItemPurchaseFeatureBinding itemFeatureFour,
      @NonNull ItemPurchaseFeatureBinding itemFeatureFive,
      @NonNull LinearLayout featureListLayout, @NonNull LinearLayout priceLayout,
      @NonNull FrameLayout buttonContainer, @NonNull LinearLayout footerLayout,
      @NonNull NestedScrollView scrollView, @NonNull CustomGothamMediumTextView titleText,
      @NonNull CustomGothamBlackTextView subtitleText, @NonNull RView divider) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.itemFeatureOne = itemFeatureOne;
    this.itemFeatureTwo = itemFeatureTwo;
    this.itemFeatureThree = itemFeatureThree;
    this.itemFeatureFour = itemFeatureFour;
    this.itemFeatureFive = itemFeatureFive;
    this.featureListLayout = featureListLayout;
    this.priceLayout = priceLayout;
    this.buttonContainer = buttonContainer;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  /**
   * Returns the same root given to the constructor, which is the view to attach to a window or
   * parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
