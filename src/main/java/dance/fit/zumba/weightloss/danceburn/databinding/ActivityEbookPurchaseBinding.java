/*
 * Binds R.layout.activity_ebook_purchase, rooted at a FrameLayout, to nineteen final fields. Both
 * inflate overloads end in bind, and bind can also wrap a view that was inflated elsewhere. bind
 * resolves eighteen children one at a time in a fixed order. The first one absent stops the
 * process with a NullPointerException naming its ID. The constructor runs only after every lookup
 * succeeds, so a built binding never holds a null field.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.login.view.AssociationCompletionView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.NormalButton;
import dance.fit.zumba.weightloss.danceburn.view.ResizableImageView;

public final class ActivityEbookPurchaseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final NormalButton purchaseButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AssociationCompletionView completionView;

  @NonNull
  public final FontEditText inputField;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ResizableImageView operateBanner;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final FontRTextView subtitleText;

  @NonNull
  public final RecyclerView benefitList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FontRTextView priceText;

  @NonNull
  public final FontRTextView originalPriceText;

  @NonNull
  public final FontRTextView discountText;

  @NonNull
  public final CustomGothamMediumTextView mediumTextOne;

  @NonNull
  public final CustomGothamMediumTextView mediumTextTwo;

  @NonNull
  public final CustomGothamBoldTextView boldText;

  /**
   * Arguments are stored in order. The one renamed argument is bannerImage, which goes into
   * operateBanner; bind fills it with the view found under R.id.operate_banner.
   */
  public ActivityEbookPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull NormalButton purchaseButton, @NonNull ConstraintLayout contentLayout,
      @NonNull AssociationCompletionView completionView, @NonNull FontEditText inputField,
      @NonNull FrameLayout overlayLayout, @NonNull ImageView coverImage,
      @NonNull ResizableImageView bannerImage, @NonNull ImageView closeImage,
      @NonNull FontRTextView titleText, @NonNull FontRTextView subtitleText,
      @NonNull RecyclerView benefitList, @NonNull NestedScrollView scrollView,
      @NonNull FontRTextView priceText, @NonNull FontRTextView originalPriceText,
      @NonNull FontRTextView discountText, @NonNull CustomGothamMediumTextView mediumTextOne,
      @NonNull CustomGothamMediumTextView mediumTextTwo, @NonNull CustomGothamBoldTextView boldText) {
    this.rootLayout = rootView;
    this.purchaseButton = purchaseButton;
    this.contentLayout = contentLayout;
    this.completionView = completionView;
    this.inputField = inputField;
    this.overlayLayout = overlayLayout;
    this.coverImage = coverImage;
    this.operateBanner = bannerImage;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.benefitList = benefitList;
    this.scrollView = scrollView;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.mediumTextOne = mediumTextOne;
    this.mediumTextTwo = mediumTextTwo;
    this.boldText = boldText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEbookPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach. The result is detached, and the root
    // element's XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root and not the parent,
    // which bind needs. A non-null parent still provides matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_ebook_purchase, parent, false);
    // Attaching is done by hand after inflating. Passing true requires a non-null parent, because
    // addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw if the inflated layout lacks a required ID. When attachToParent is true, the
    // view has already been added to the parent by then.
    return bind(root);
  }

  @NonNull
  public static ActivityEbookPurchaseBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the code after the block can report the exact view that was
    // missing.
    int id;
    // Finishing the block always returns a binding. Only a break reaches the throw that follows
    // it.
    missingId: {
      id = R.id.purchase_button;
      // findChildViewById searches the descendants of rootView and returns null instead of
      // throwing when no view has the ID. The generic result is cast to the declared type on
      // assignment, so a view of another class fails here with ClassCastException.
      NormalButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.completion_view;
      AssociationCompletionView completionView = ViewBindings.findChildViewById(rootView, id);
      if (completionView == null) {
        break missingId;
      }

      id = R.id.input_field;
      FontEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.overlay_layout;
      FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The local name differs from the ID on purpose; this view is the one later stored as
      // operateBanner.
      id = R.id.operate_banner;
      ResizableImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      FontRTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      FontRTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.benefit_list;
      RecyclerView benefitList = ViewBindings.findChildViewById(rootView, id);
      if (benefitList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.price_text;
      FontRTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.original_price_text;
      FontRTextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.discount_text;
      FontRTextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.medium_text_one;
      CustomGothamMediumTextView mediumTextOne = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextOne == null) {
        break missingId;
      }

      id = R.id.medium_text_two;
      CustomGothamMediumTextView mediumTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextTwo == null) {
        break missingId;
      }

      id = R.id.bold_text;
      CustomGothamBoldTextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout. Argument order must match the
      // constructor's parameter order, since many arguments share a type.
      return new ActivityEbookPurchaseBinding((FrameLayout) rootView, purchaseButton, contentLayout,
          completionView, inputField, overlayLayout, coverImage, bannerImage, closeImage, titleText,
          subtitleText, benefitList, scrollView, priceText, originalPriceText, discountText,
          mediumTextOne, mediumTextTwo, boldText);
    }
    // Example: if title_text is absent, the eight lookups before it pass, and id was last set to
    // R.id.title_text. The message then reads "Missing required view with ID: " followed by a name
    // of the form package:id/title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
