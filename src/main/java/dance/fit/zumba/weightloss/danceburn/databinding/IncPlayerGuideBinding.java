/*
 * Binds the player guide layout to typed fields so callers reach its images, panels, seek bar and
 * text views without repeated lookups. inflate builds the tree from R.layout.inc_player_guide,
 * adds it to a parent only if asked, and passes the root to bind. bind looks up each required
 * child by ID in a fixed order and stops at the first one that is absent, throwing with that ID's
 * resource name. Only when every lookup succeeds does it cast the root to FrameLayout and call the
 * constructor, whose final fields are then set once and never reassigned.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.session.view.CustomSeekBar;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class IncPlayerGuideBinding implements ViewBinding {
  /**
   * The view bind was given, cast to FrameLayout, so a layout whose root is any other class fails
   * with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final FontRTextView buttonText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final CustomGothamMediumTextView messageText;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final ImageView imageCenter;

  @NonNull
  public final ImageView imageCoach;

  @NonNull
  public final ImageView imageHand;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView imageSkip;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final RelativeLayout overlayLayout;

  /**
   * panelThree is declared and passed before panelTwo, both here and in the constructor, so
   * positional calls must follow that order rather than the numeric one.
   */
  @NonNull
  public final RLinearLayout panelOne;

  @NonNull
  public final RLinearLayout panelThree;

  @NonNull
  public final RLinearLayout panelTwo;

  @NonNull
  public final CustomSeekBar progressSeekBar;

  @NonNull
  public final FontRTextView hintText;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final FontRTextView subtitleText;

  @NonNull
  public final FontRTextView tipTextA;

  @NonNull
  public final FontRTextView tipTextB;

  @NonNull
  public final CustomGothamMediumTextView timeText;

  @NonNull
  public final FontRTextView tipTextC;

  @NonNull
  public final FontRTextView tipTextD;

  @NonNull
  public final CustomGothamBoldTextView boldTitleText;

  @NonNull
  public final CustomGothamMediumTextView durationText;

  @NonNull
  public final FontRTextView labelText;

  @NonNull
  public final FontRTextView countText;

  @NonNull
  public final CustomGothamMediumTextView valueText;

  /**
   * Parameters are positional and many share a type, such as the ImageViews and FontRTextViews, so
   * swapping two of the same type compiles yet binds the wrong view; bind passes its locals in
   * exactly this order.
   */
  public IncPlayerGuideBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageArrow, @NonNull ImageView imageBottom,
      @NonNull ImageView imageCenter, @NonNull ImageView imageCoach,
      @NonNull ImageView imageHand, @NonNull ImageView imageIcon,
      @NonNull ImageView imageLeft, @NonNull ImageView imagePlay,
      @NonNull ImageView imageRight, @NonNull LinearLayout footerLayout,
      @NonNull ImageView imageSkip, @NonNull ImageView imageTop,
      @NonNull CustomSeekBar progressSeekBar, @NonNull RLinearLayout panelOne,
      @NonNull RLinearLayout panelThree, @NonNull RLinearLayout panelTwo,
      @NonNull RelativeLayout bottomLayout, @NonNull FrameLayout frameContainer,
      @NonNull RelativeLayout overlayLayout, @NonNull LinearLayout controlsLayout,
      @NonNull FontRTextView buttonText, @NonNull FontRTextView hintText,
      @NonNull CustomGothamMediumTextView messageText, @NonNull FontRTextView titleText,
      @NonNull FontRTextView subtitleText, @NonNull FontRTextView tipTextA,
      @NonNull FontRTextView tipTextB, @NonNull FontRTextView tipTextC,
      @NonNull FontRTextView tipTextD, @NonNull CustomGothamMediumTextView timeText,
      @NonNull CustomGothamBoldTextView boldTitleText,
      @NonNull CustomGothamMediumTextView durationText, @NonNull FontRTextView labelText,
      @NonNull FontRTextView countText, @NonNull CustomGothamMediumTextView valueText) {
    // Field declaration order differs from parameter order, but each field takes the argument of
    // the same name.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buttonText = buttonText;
    this.frameContainer = frameContainer;
    this.footerLayout = footerLayout;
    this.messageText = messageText;
    this.imageArrow = imageArrow;
    this.imageBottom = imageBottom;
    this.imageCenter = imageCenter;
    this.imageCoach = imageCoach;
    this.imageHand = imageHand;
    this.imageIcon = imageIcon;
    this.imageLeft = imageLeft;
    this.imagePlay = imagePlay;
    this.imageRight = imageRight;
    this.imageSkip = imageSkip;
    this.imageTop = imageTop;
    this.controlsLayout = controlsLayout;
    this.overlayLayout = overlayLayout;
    this.panelOne = panelOne;
    this.panelThree = panelThree;
    this.panelTwo = panelTwo;
    this.progressSeekBar = progressSeekBar;
    this.hintText = hintText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tipTextA = tipTextA;
    this.tipTextB = tipTextB;
    this.timeText = timeText;
    this.tipTextC = tipTextC;
    this.tipTextD = tipTextD;
    this.boldTitleText = boldTitleText;
    this.durationText = durationText;
    this.labelText = labelText;
    this.countText = countText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the FrameLayout passed to the constructor itself, so changes made through it show up
    // in the displayed tree.
    return rootView;
  }

  @NonNull
  public static IncPlayerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-made LayoutParams and
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncPlayerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching is wanted, so the parent here only supplies
    // LayoutParams for the root; the explicit addView below does the attaching. parent must be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.inc_player_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if a required ID is absent, and by then the root has already been added
    // to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static IncPlayerGuideBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the ID whose
    // lookup failed, which the message below reports.
    int id;
    // Each step sets id, searches the descendants of rootView, and breaks out on null; the order
    // of the steps decides which ID is named when several are absent. For example, if both
    // image_arrow and image_skip are absent, only image_arrow is reported, because its check runs
    // first.
    missingId: {
      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_bottom;
      ImageView imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.image_center;
      ImageView imageCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageCenter == null) {
        break missingId;
      }

      id = R.id.image_coach;
      ImageView imageCoach = ViewBindings.findChildViewById(rootView, id);
      if (imageCoach == null) {
        break missingId;
      }

      id = R.id.image_hand;
      ImageView imageHand = ViewBindings.findChildViewById(rootView, id);
      if (imageHand == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      // footer_layout is checked between image_right and image_skip, matching its slot in the
      // constructor's parameter list rather than sitting with the other layouts.
      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.image_skip;
      ImageView imageSkip = ViewBindings.findChildViewById(rootView, id);
      if (imageSkip == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      // The assignment casts the found view to CustomSeekBar, so a view of some other class at
      // this ID surfaces as a ClassCastException here, not as a null that would break out of the
      // block.
      id = R.id.progress_seek_bar;
      CustomSeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.panel_one;
      RLinearLayout panelOne = ViewBindings.findChildViewById(rootView, id);
      if (panelOne == null) {
        break missingId;
      }

      id = R.id.panel_three;
      RLinearLayout panelThree = ViewBindings.findChildViewById(rootView, id);
      if (panelThree == null) {
        break missingId;
      }

      id = R.id.panel_two;
      RLinearLayout panelTwo = ViewBindings.findChildViewById(rootView, id);
      if (panelTwo == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.overlay_layout;
      RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.controls_layout;
      LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.button_text;
      FontRTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      FontRTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // messageText is a CustomGothamMediumTextView while most labels are FontRTextView; each
      // local's type must match the class the layout declares at that ID.
      id = R.id.message_text;
      CustomGothamMediumTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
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

      id = R.id.tip_text_a;
      FontRTextView tipTextA = ViewBindings.findChildViewById(rootView, id);
      if (tipTextA == null) {
        break missingId;
      }

      id = R.id.tip_text_b;
      FontRTextView tipTextB = ViewBindings.findChildViewById(rootView, id);
      if (tipTextB == null) {
        break missingId;
      }

      id = R.id.tip_text_c;
      FontRTextView tipTextC = ViewBindings.findChildViewById(rootView, id);
      if (tipTextC == null) {
        break missingId;
      }

      id = R.id.tip_text_d;
      FontRTextView tipTextD = ViewBindings.findChildViewById(rootView, id);
      if (tipTextD == null) {
        break missingId;
      }

      id = R.id.time_text;
      CustomGothamMediumTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.bold_title_text;
      CustomGothamBoldTextView boldTitleText = ViewBindings.findChildViewById(rootView, id);
      if (boldTitleText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      CustomGothamMediumTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.label_text;
      FontRTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.count_text;
      FontRTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.value_text;
      CustomGothamMediumTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root cast happens last, so a root of the
      // wrong class is only reported when all child IDs exist.
      return new IncPlayerGuideBinding((FrameLayout) rootView, imageArrow, imageBottom, imageCenter,
          imageCoach, imageHand, imageIcon, imageLeft, imagePlay, imageRight, footerLayout,
          imageSkip, imageTop, progressSeekBar, panelOne, panelThree, panelTwo, bottomLayout,
          frameContainer, overlayLayout, controlsLayout, buttonText, hintText, messageText,
          titleText, subtitleText, tipTextA, tipTextB, tipTextC, tipTextD, timeText, boldTitleText,
          durationText, labelText, countText, valueText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message, and throws Resources.NotFoundException if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as a plain NullPointerException, so callers that catch specific
    // exception types must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
