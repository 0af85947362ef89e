/*
 * Provides typed access to the session-complete screen's views. inflate builds
 * R.layout.session_complete_part1_activity and hands the new root to bind. bind finds fifteen
 * required views beneath that root and passes them, with the root, to the constructor. It also
 * builds a nested SessionCompleteShareLayoutBinding from the share_layout view. Lookup stops at
 * the first absent view and throws with that view's resource name, so a layout edit that drops or
 * renames an id fails at bind time rather than at a later field access.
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

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.ob.view.ObBottomButtonView;
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class SessionCompletePart1ActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObBottomButtonView bottomButton;

  @NonNull
  public final FrameLayout posterContainer;

  @NonNull
  public final FrameLayout shareContainer;

  @NonNull
  public final FrameLayout saveContainer;

  /**
   * Nested binding for the share_layout subtree, not a view; its own fields hold the views inside
   * that subtree.
   */
  @NonNull
  public final SessionCompleteShareLayoutBinding shareLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RConstraintLayout shareCard;

  @NonNull
  public final ScreenshotView screenshotView;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final FontRTextView dateText;

  @NonNull
  public final FontRTextView caloriesText;

  @NonNull
  public final FontRTextView durationText;

  @NonNull
  public final FontRTextView levelText;

  /**
   * Assigns every argument unchanged. bind is the only caller shown, and it builds this object
   * only after every view has been found.
   */
  public SessionCompletePart1ActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObBottomButtonView bottomButton, @NonNull FrameLayout posterContainer,
      @NonNull FrameLayout shareContainer, @NonNull FrameLayout saveContainer,
      @NonNull SessionCompleteShareLayoutBinding shareLayout, @NonNull ImageView coverImage,
      @NonNull ImageView qrCodeImage, @NonNull LinearLayout infoLayout,
      @NonNull RConstraintLayout shareCard, @NonNull ScreenshotView screenshotView,
      @NonNull FontRTextView titleText, @NonNull FontRTextView dateText,
      @NonNull FontRTextView caloriesText, @NonNull FontRTextView durationText,
      @NonNull FontRTextView levelText) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.posterContainer = posterContainer;
    this.shareContainer = shareContainer;
    this.saveContainer = saveContainer;
    this.shareLayout = shareLayout;
    this.coverImage = coverImage;
    this.qrCodeImage = qrCodeImage;
    this.infoLayout = infoLayout;
    this.shareCard = shareCard;
    this.screenshotView = screenshotView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.caloriesText = caloriesText;
    this.durationText = durationText;
    this.levelText = levelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's layout_ attributes
   * have no container to resolve against.
   */
  @NonNull
  public static SessionCompletePart1ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * to it directly.
   */
  @NonNull
  public static SessionCompletePart1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, even when a parent
    // is given. The parent still supplies layout params. Attaching is done by hand afterwards, so
    // that bind receives that root rather than the parent.
    View root = inflater.inflate(R.layout.session_complete_part1_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if a required id is absent, so inflate can fail the same
    // way.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, or the final cast throws ClassCastException
   * after all lookups pass.
   */
  @NonNull
  public static SessionCompletePart1ActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so on a break id names exactly the view that failed.
    // For example, if info_layout is absent, the first seven lookups succeed and the message names
    // info_layout.
    missingId: {
      id = R.id.bottom_button;
      ObBottomButtonView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.poster_container;
      FrameLayout posterContainer = ViewBindings.findChildViewById(rootView, id);
      if (posterContainer == null) {
        break missingId;
      }

      id = R.id.share_container;
      FrameLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.save_container;
      FrameLayout saveContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveContainer == null) {
        break missingId;
      }

      // Found as a plain View because it only feeds the nested binding built on the next step.
      id = R.id.share_layout;
      View shareLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (shareLayoutView == null) {
        break missingId;
      }
      // Delegates to SessionCompleteShareLayoutBinding.bind before the remaining outer lookups
      // run. Anything that call throws leaves this method without reaching those lookups.
      SessionCompleteShareLayoutBinding shareLayout = SessionCompleteShareLayoutBinding.bind(shareLayoutView);

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.qr_code_image;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.share_card;
      RConstraintLayout shareCard = ViewBindings.findChildViewById(rootView, id);
      if (shareCard == null) {
        break missingId;
      }

      id = R.id.screenshot_view;
      ScreenshotView screenshotView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotView == null) {
        break missingId;
      }

      id = R.id.title_text;
      FontRTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.date_text;
      FontRTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.calories_text;
      FontRTextView caloriesText = ViewBindings.findChildViewById(rootView, id);
      if (caloriesText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      FontRTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.level_text;
      FontRTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      return new SessionCompletePart1ActivityBinding((ConstraintLayout) rootView, bottomButton,
          posterContainer, shareContainer, saveContainer, shareLayout, coverImage, qrCodeImage,
          infoLayout, shareCard, screenshotView, titleText, dateText, caloriesText, durationText,
          levelText);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the message
    // points directly at the layout view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
