/*
 * Binds the many views of the activity_video_purchase layout to typed final fields. inflate builds
 * the layout and hands its root to bind, which can also wrap a root inflated elsewhere. bind finds
 * nineteen children by ID in a fixed order and passes them with the root to the constructor, which
 * then resolves two further views, ivSlide and videoView, on its own. The first failed bind lookup
 * throws a NullPointerException naming that ID. The two constructor lookups are not part of that
 * check. rootLayout is not looked up at all; it is the root itself.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.ob.view.MaxHeightScrollView;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObBottomButtonView;
import dance.fit.zumba.weightloss.danceburn.view.CornerFrameLayout;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.PLBaseVideoPlayView;

public final class ActivityVideoPurchaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * goldView1 to goldView3 come from gold_view1, gold_view2 and gold_view3, checked in that order.
   */
  @NonNull
  public final RView goldView1;

  @NonNull
  public final RView goldView2;

  @NonNull
  public final RView goldView3;

  @NonNull
  public final FontRTextView tvPurchase;

  @NonNull
  public final CornerFrameLayout cornerLayout;

  /**
   * bind passes the same cast root it passes as rootView, so rootLayout == rootView and this field
   * can never cause a missing-ID error.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView animatedImage;

  /**
   * bind fills this from the ID iv_close.
   */
  @NonNull
  public final ImageView backgroundImage;

  /**
   * bind fills this from linear_first.
   */
  @NonNull
  public final RLinearLayout purchaseButtonLayout;

  /**
   * bind fills this from linear_second.
   */
  @NonNull
  public final RLinearLayout skuListLayout;

  /**
   * bind fills this from sku_list_layout, typed as plain LinearLayout.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ObBottomButtonView bottomButtonView;

  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final FontRTextView discountText;

  @NonNull
  public final CustomGothamBookTextView titleText;

  @NonNull
  public final CustomGothamBookTextView priceText;

  @NonNull
  public final CustomGothamBookTextView subtitleText;

  /**
   * bind fills this from tv_title.
   */
  @NonNull
  public final FontRTextView mainTitleText;

  @NonNull
  public final PLBaseVideoPlayView videoPlayView;

  /**
   * Not a constructor parameter; set inside the constructor from iv_slide.
   */
  @NonNull
  public final ImageView ivSlide;

  @NonNull
  public final View videoView;

  /**
   * Twenty-one parameters in the order bind gathers them, with rootLayout seventh; callers outside
   * bind must supply them all non-null.
   */
  public ActivityVideoPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull RView goldView1,
      @NonNull RView goldView2, @NonNull RView goldView3, @NonNull FontRTextView tvPurchase,
      @NonNull CornerFrameLayout cornerLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout frameContainer, @NonNull ImageView animatedImage,
      @NonNull ImageView backgroundImage, @NonNull RLinearLayout purchaseButtonLayout,
      @NonNull RLinearLayout skuListLayout, @NonNull LinearLayout bottomLayout,
      @NonNull ObBottomButtonView bottomButtonView, @NonNull MaxHeightScrollView scrollView,
      @NonNull FontRTextView discountText, @NonNull CustomGothamBookTextView titleText,
      @NonNull CustomGothamBookTextView priceText, @NonNull CustomGothamBookTextView subtitleText,
      @NonNull FontRTextView mainTitleText, @NonNull PLBaseVideoPlayView videoPlayView) {
    this.rootView = rootView;
    this.goldView1 = goldView1;
    this.goldView2 = goldView2;
    this.goldView3 = goldView3;
    this.tvPurchase = tvPurchase;
    this.cornerLayout = cornerLayout;
    this.rootLayout = rootLayout;
    this.frameContainer = frameContainer;
    this.animatedImage = animatedImage;
    this.backgroundImage = backgroundImage;
    this.purchaseButtonLayout = purchaseButtonLayout;
    this.skuListLayout = skuListLayout;
    this.bottomLayout = bottomLayout;
    this.bottomButtonView = bottomButtonView;
    this.scrollView = scrollView;
    this.discountText = discountText;
    this.titleText = titleText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.mainTitleText = mainTitleText;
    this.videoPlayView = videoPlayView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.ivSlide = rootView.findViewById(R.id.iv_slide);
    // findViewById searches the root and its descendants and returns null when none has the ID;
    // these two results skip bind's missing-view check, so either field holds null when the layout
    // lacks that ID.
    this.videoView = rootView.findViewById(R.id.video_view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.activity_video_purchase, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Nineteen lookups run in the order below; if both scroll_view and tv_title are absent, the
    // block breaks at scroll_view and only that ID is reported.
    missingId: {
      id = R.id.gold_view1;
      RView goldView1 = ViewBindings.findChildViewById(rootView, id);
      if (goldView1 == null) {
        break missingId;
      }

      id = R.id.gold_view2;
      RView goldView2 = ViewBindings.findChildViewById(rootView, id);
      if (goldView2 == null) {
        break missingId;
      }

      id = R.id.gold_view3;
      RView goldView3 = ViewBindings.findChildViewById(rootView, id);
      if (goldView3 == null) {
        break missingId;
      }

      id = R.id.tv_purchase;
      FontRTextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.corner_layout;
      CornerFrameLayout cornerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cornerLayout == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a ConstraintLayout throws ClassCastException here
      // before the later lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.animated_image;
      ImageView animatedImage = ViewBindings.findChildViewById(rootView, id);
      if (animatedImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // Any ImageView under iv_close satisfies this lookup.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.linear_first;
      RLinearLayout purchaseButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButtonLayout == null) {
        break missingId;
      }

      id = R.id.linear_second;
      RLinearLayout skuListLayout = ViewBindings.findChildViewById(rootView, id);
      if (skuListLayout == null) {
        break missingId;
      }

      id = R.id.sku_list_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      ObBottomButtonView bottomButtonView = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_second;
      FontRTextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.copyright_text;
      CustomGothamBookTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      CustomGothamBookTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.book_text_third;
      CustomGothamBookTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontRTextView mainTitleText = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleText == null) {
        break missingId;
      }

      id = R.id.video_play_view;
      // The last required lookup; reaching the constructor means all nineteen were found.
      PLBaseVideoPlayView videoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayView == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside rootLayout, giving the binding two fields
      // for one object.
      return new ActivityVideoPurchaseBinding((ConstraintLayout) rootView, goldView1, goldView2,
          goldView3, tvPurchase, cornerLayout, rootLayout, frameContainer, animatedImage,
          backgroundImage, purchaseButtonLayout, skuListLayout, bottomLayout, bottomButtonView,
          scrollView, discountText, titleText, priceText, subtitleText, mainTitleText,
          videoPlayView);
    }
    // Reached only by a break, with id still set to the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
