package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

/**
 * Holds direct references to every view of the purchase feature screen. This class has no inflate
 * or bind method, so an instance exists only when a caller passes each view to the constructor.
 */
public final class ActivityPurchaseFeatureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout container;

  @NonNull
  public final ImageView icon;

  /**
   * The five feature rows are nested bindings of the same item layout. Each row's icon, check,
   * title and description are reached through that row's binding.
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
  public final CustomGothamMediumTextView tvTitle;

  @NonNull
  public final CustomGothamBlackTextView tvSubTitle;

  @NonNull
  public final RView divider;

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
    this.tvTitle = titleText;
    this.tvSubTitle = subtitleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outer ConstraintLayout, not container or scrollView.
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      RConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_feature_one;
      View itemFeatureOneView = ViewBindings.findChildViewById(rootView, id);
      if (itemFeatureOneView == null) {
        break missingId;
      }
      ItemPurchaseFeatureBinding itemFeatureOne = ItemPurchaseFeatureBinding.bind(itemFeatureOneView);

      id = R.id.item_feature_two;
      View itemFeatureTwoView = ViewBindings.findChildViewById(rootView, id);
      if (itemFeatureTwoView == null) {
        break missingId;
      }
      ItemPurchaseFeatureBinding itemFeatureTwo = ItemPurchaseFeatureBinding.bind(itemFeatureTwoView);

      id = R.id.item_feature_three;
      View itemFeatureThreeView = ViewBindings.findChildViewById(rootView, id);
      if (itemFeatureThreeView == null) {
        break missingId;
      }
      ItemPurchaseFeatureBinding itemFeatureThree = ItemPurchaseFeatureBinding.bind(itemFeatureThreeView);

      id = R.id.item_feature_four;
      View itemFeatureFourView = ViewBindings.findChildViewById(rootView, id);
      if (itemFeatureFourView == null) {
        break missingId;
      }
      ItemPurchaseFeatureBinding itemFeatureFour = ItemPurchaseFeatureBinding.bind(itemFeatureFourView);

      id = R.id.item_feature_five;
      View itemFeatureFiveView = ViewBindings.findChildViewById(rootView, id);
      if (itemFeatureFiveView == null) {
        break missingId;
      }
      ItemPurchaseFeatureBinding itemFeatureFive = ItemPurchaseFeatureBinding.bind(itemFeatureFiveView);

      id = R.id.feature_list_layout;
      LinearLayout featureListLayout = ViewBindings.findChildViewById(rootView, id);
      if (featureListLayout == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomGothamMediumTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      CustomGothamBlackTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.divider;
      RView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ActivityPurchaseFeatureBinding((ConstraintLayout) rootView, container, icon,
          itemFeatureOne, itemFeatureTwo, itemFeatureThree, itemFeatureFour, itemFeatureFive,
          featureListLayout, priceLayout, buttonContainer, footerLayout, scrollView, titleText,
          subtitleText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
