/*
 * Binds the activity_share layout: a ConstraintLayout root with fifteen required children. These
 * include a Banner with its CircleIndicator, a NestedScrollView, a ScreenshotView, image views,
 * and FontRTextView buttons and labels. inflate builds the view tree and always passes it to bind.
 * bind looks up each child by id in a fixed order, and either returns a fully populated binding or
 * throws naming the first missing id. The constructor stores what it is given and does no lookups
 * of its own.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final FontRTextView backButton;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FontRTextView closeButton;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final FontRTextView nameText;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final FontRTextView routeButton;

  @NonNull
  public final FontRTextView saveButton;

  @NonNull
  public final ScreenshotView screenshotView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as plain View, so any view class under share_content_view is accepted.
   */
  @NonNull
  public final View shareContentView;

  @NonNull
  public final FontRTextView shareTextView;

  @NonNull
  public final ImageView singleImage;

  /**
   * Argument order must match the call in bind. Same-typed neighbours (four ImageViews and six
   * FontRTextViews) could be swapped without a compile error, and views would then land in the
   * wrong fields.
   */
  public ActivityShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage,
      @NonNull FontRTextView backButton, @NonNull Banner banner,
      @NonNull FrameLayout bannerContainer, @NonNull FontRTextView closeButton,
      @NonNull CircleIndicator indicator, @NonNull FontRTextView nameText, @NonNull ImageView previewImage,
      @NonNull FontRTextView routeButton, @NonNull FontRTextView saveButton,
      @NonNull ScreenshotView screenshotView, @NonNull NestedScrollView scrollView,
      @NonNull View shareContentView, @NonNull FontRTextView shareTextView,
      @NonNull ImageView singleImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.backButton = backButton;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.closeButton = closeButton;
    this.indicator = indicator;
    this.nameText = nameText;
    this.previewImage = previewImage;
    this.routeButton = routeButton;
    this.saveButton = saveButton;
    this.screenshotView = screenshotView;
    this.scrollView = scrollView;
    this.shareContentView = shareContentView;
    this.shareTextView = shareTextView;
    this.singleImage = singleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for layout params and is not attached here.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it at the first id that was not
    // found. For example, if banner is present but banner_container is absent, the fourth lookup
    // breaks and the exception names banner_container.
    missingId: {
      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.back_button;
      FontRTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.close_button;
      FontRTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The indicator is bound as a separate child found by its own id, not through banner; both
      // must exist in the layout.
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.name_text;
      FontRTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.route_button;
      FontRTextView routeButton = ViewBindings.findChildViewById(rootView, id);
      if (routeButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      FontRTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.screenshot_view;
      // A view under screenshot_view that is not a ScreenshotView fails with ClassCastException on
      // assignment, rather than being reported as missing.
      ScreenshotView screenshotView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_content_view;
      View shareContentView = ViewBindings.findChildViewById(rootView, id);
      if (shareContentView == null) {
        break missingId;
      }

      id = R.id.share_text_view;
      FontRTextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.single_image;
      ImageView singleImage = ViewBindings.findChildViewById(rootView, id);
      if (singleImage == null) {
        break missingId;
      }

      // Constructed only once all fifteen lookups have succeeded. The cast requires a
      // ConstraintLayout root and throws ClassCastException otherwise.
      return new ActivityShareBinding((ConstraintLayout) rootView, avatarImage, backButton, banner,
          bannerContainer, closeButton, indicator, nameText, previewImage, routeButton, saveButton,
          screenshotView, scrollView, shareContentView, shareTextView, singleImage);
    }
    // getResourceName gives the package:type/entry form of the missing id. That name is appended
    // to the NullPointerException message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
