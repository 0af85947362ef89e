/*
 * Binds session_item_child_layout: a ConstraintLayout card with a cover image and a frame
 * container, title, info, practice-times and corner-mark texts, and several tag and badge views.
 * All three inflate overloads end in bind, which looks up thirteen child ids in a fixed order.
 * bind either returns a binding that holds every one of them or throws at the first one missing.
 * Each field maps to its own id, one to one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class SessionItemChildLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * badgeView, newTag, secondaryInfoView, tagView, trialTag and vipTag are typed as plain View.
   * bind accepts any widget class under those ids, and callers get only View methods unless they
   * cast.
   */
  @NonNull
  public final View badgeView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FontRTextView cornerMarkText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FontRTextView infoText;

  @NonNull
  public final View newTag;

  @NonNull
  public final FontRTextView practiceTimesText;

  @NonNull
  public final View secondaryInfoView;

  @NonNull
  public final View tagView;

  /**
   * titleText (title_text) and tvTitle (tv_title) are two distinct views, and bind requires both.
   */
  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final View trialTag;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final View vipTag;

  public SessionItemChildLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View badgeView,
      @NonNull FrameLayout container, @NonNull FontRTextView cornerMarkText,
      @NonNull ImageView coverImage, @NonNull FontRTextView infoText, @NonNull View newTag,
      @NonNull FontRTextView practiceTimesText, @NonNull View secondaryInfoView,
      @NonNull View tagView, @NonNull FontRTextView titleText, @NonNull View trialTag,
      @NonNull FontRTextView tvTitle, @NonNull View vipTag) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.container = container;
    this.cornerMarkText = cornerMarkText;
    this.coverImage = coverImage;
    this.infoText = infoText;
    this.newTag = newTag;
    this.practiceTimesText = practiceTimesText;
    this.secondaryInfoView = secondaryInfoView;
    this.tagView = tagView;
    this.titleText = titleText;
    this.trialTag = trialTag;
    this.tvTitle = tvTitle;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionItemChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** A row inflated against its list, not attached to it. */
  @NonNull
  public static SessionItemChildLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // parent may be null. In that case the root gets no layout params from a container, just as
    // with the one-argument overload.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static SessionItemChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.session_item_child_layout, parent, false);
    // Attaching by hand after inflating detached keeps root as the card itself; attachToParent
    // true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionItemChildLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception below can name the view that was missing.
    int id;
    missingId: {
      id = R.id.badge_view;
      View badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.container;
      // The result is cast by inference to FrameLayout, so a different widget class under
      // container throws ClassCastException rather than the missing-view error.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.corner_mark_text;
      FontRTextView cornerMarkText = ViewBindings.findChildViewById(rootView, id);
      if (cornerMarkText == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.info_text;
      FontRTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.new_tag;
      View newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        break missingId;
      }

      id = R.id.practice_times_text;
      FontRTextView practiceTimesText = ViewBindings.findChildViewById(rootView, id);
      if (practiceTimesText == null) {
        break missingId;
      }

      id = R.id.secondary_info_view;
      View secondaryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryInfoView == null) {
        break missingId;
      }

      id = R.id.tag_view;
      View tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.title_text;
      FontRTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.trial_tag;
      View trialTag = ViewBindings.findChildViewById(rootView, id);
      if (trialTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vip_tag;
      View vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // This return is reached only after all thirteen lookups succeed; the root cast to
      // ConstraintLayout happens here, last.
      return new SessionItemChildLayoutBinding((ConstraintLayout) rootView, badgeView, container,
          cornerMarkText, coverImage, infoText, newTag, practiceTimesText, secondaryInfoView,
          tagView, titleText, trialTag, tvTitle, vipTag);
    }
    // Example: if new_tag is absent, the lookups from badge_view through info_text succeed, the
    // break happens at new_tag, and the message names new_tag's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
