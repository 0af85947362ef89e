/*
 * Gives typed access to one session row of a program stage. The row has slots named first, second
 * and current, each with a cover, day label, title, done icon and done mask; the current slot also
 * has change and more icons, calories, level, duration and a pending view, and the row has a day
 * status icon and two dashed lines. bind looks up thirty-three children in a fixed order and
 * passes them to the constructor, which also reads eight more views from the root with
 * findViewById. Both inflate overloads end in bind, and the first missing child stops it with an
 * exception naming that ID.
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
import dance.fit.zumba.weightloss.danceburn.maintab.view.VerticalDashedView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

/**
 * Fields group by the prefixes first, second and current, plus some shared views. Those prefixes
 * do not always match the resource IDs behind them, so check bind before relying on a field's
 * name.
 */
public final class ProgramStageSessionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView currentCover;

  @NonNull
  public final ImageView currentChange;

  @NonNull
  public final ImageView firstDoneIcon;

  @NonNull
  public final ImageView secondDoneIcon;

  @NonNull
  public final ImageView currentDoneIcon;

  @NonNull
  public final ImageView currentMore;

  @NonNull
  public final ImageView firstPendingIcon;

  @NonNull
  public final ImageView secondPendingIcon;

  @NonNull
  public final ImageView dayStatusIcon;

  @NonNull
  public final RadiusImageView firstCover;

  @NonNull
  public final RadiusImageView secondCover;

  @NonNull
  public final RLinearLayout sessionContainer;

  @NonNull
  public final LinearLayout firstSessionLayout;

  @NonNull
  public final LinearLayout secondSessionLayout;

  @NonNull
  public final ConstraintLayout currentSessionLayout;

  @NonNull
  public final FontRTextView currentTitle;

  @NonNull
  public final CustomGothamBoldTextView currentDayLabel;

  @NonNull
  public final FontRTextView currentCalories;

  @NonNull
  public final FontRTextView currentLevel;

  @NonNull
  public final ConstraintLayout currentInfoLayout;

  @NonNull
  public final CustomGothamMediumTextView firstSummary;

  @NonNull
  public final CustomGothamMediumTextView secondSummary;

  @NonNull
  public final CustomGothamMediumTextView firstTitle;

  @NonNull
  public final CustomGothamMediumTextView secondTitle;

  @NonNull
  public final CustomGothamBoldTextView firstDayLabel;

  @NonNull
  public final CustomGothamBoldTextView secondDayLabel;

  @NonNull
  public final FontRTextView currentDuration;

  @NonNull
  public final RView currentPendingView;

  @NonNull
  public final VerticalDashedView topDashedLine;

  @NonNull
  public final VerticalDashedView bottomDashedLine;

  @NonNull
  public final RView firstDoneMask;

  @NonNull
  public final RView secondDoneMask;

  @NonNull
  public final RView currentDoneMask;

  /**
   * Filled in the constructor by findViewById rather than passed in, so the view under
   * R.id.item_container must be a FrameLayout or the assignment throws ClassCastException; if
   * there is no such view, the field is null.
   */
  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final View markerView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final View changeClassItem;

  @NonNull
  public final View changeClassDivider;

  @NonNull
  public final View homeMoreItem;

  @NonNull
  public final View moreDetailsItem;

  /**
   * Callers building this binding directly must supply all thirty-three children. The other eight
   * fields are always read from rootView inside the constructor, so they depend on rootView's tree
   * rather than on any argument.
   */
  public ProgramStageSessionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView currentCover, @NonNull ImageView currentChange,
      @NonNull ImageView firstDoneIcon, @NonNull ImageView secondDoneIcon,
      @NonNull ImageView currentDoneIcon, @NonNull ImageView currentMore,
      @NonNull ImageView firstPendingIcon, @NonNull ImageView secondPendingIcon,
      @NonNull ImageView dayStatusIcon, @NonNull RadiusImageView firstCover,
      @NonNull RadiusImageView secondCover, @NonNull RLinearLayout sessionContainer,
      @NonNull LinearLayout firstSessionLayout, @NonNull LinearLayout secondSessionLayout,
      @NonNull ConstraintLayout currentSessionLayout, @NonNull FontRTextView currentTitle,
      @NonNull CustomGothamBoldTextView currentDayLabel, @NonNull FontRTextView currentCalories,
      @NonNull FontRTextView currentLevel, @NonNull ConstraintLayout currentInfoLayout,
      @NonNull CustomGothamMediumTextView firstSummary,
      @NonNull CustomGothamMediumTextView secondSummary,
      @NonNull CustomGothamMediumTextView firstTitle,
      @NonNull CustomGothamMediumTextView secondTitle,
      @NonNull CustomGothamBoldTextView firstDayLabel,
      @NonNull CustomGothamBoldTextView secondDayLabel, @NonNull FontRTextView currentDuration,
      @NonNull RView currentPendingView, @NonNull VerticalDashedView topDashedLine,
      @NonNull VerticalDashedView bottomDashedLine, @NonNull RView firstDoneMask,
      @NonNull RView secondDoneMask, @NonNull RView currentDoneMask) {
    this.rootView = rootView;
    this.currentCover = currentCover;
    this.currentChange = currentChange;
    this.firstDoneIcon = firstDoneIcon;
    this.secondDoneIcon = secondDoneIcon;
    this.currentDoneIcon = currentDoneIcon;
    this.currentMore = currentMore;
    this.firstPendingIcon = firstPendingIcon;
    this.secondPendingIcon = secondPendingIcon;
    this.dayStatusIcon = dayStatusIcon;
    this.firstCover = firstCover;
    this.secondCover = secondCover;
    this.sessionContainer = sessionContainer;
    this.firstSessionLayout = firstSessionLayout;
    this.secondSessionLayout = secondSessionLayout;
    this.currentSessionLayout = currentSessionLayout;
    this.currentTitle = currentTitle;
    this.currentDayLabel = currentDayLabel;
    this.currentCalories = currentCalories;
    this.currentLevel = currentLevel;
    this.currentInfoLayout = currentInfoLayout;
    this.firstSummary = firstSummary;
    this.secondSummary = secondSummary;
    this.firstTitle = firstTitle;
    this.secondTitle = secondTitle;
    this.firstDayLabel = firstDayLabel;
    this.secondDayLabel = secondDayLabel;
    this.currentDuration = currentDuration;
    this.currentPendingView = currentPendingView;
    this.topDashedLine = topDashedLine;
    this.bottomDashedLine = bottomDashedLine;
    this.firstDoneMask = firstDoneMask;
    this.secondDoneMask = secondDoneMask;
    this.currentDoneMask = currentDoneMask;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.itemContainer = rootView.findViewById(R.id.item_container);
    this.indicatorView = rootView.findViewById(R.id.indicator_view);
    this.markerView = rootView.findViewById(R.id.marker_view);
    // content_layout, change_class_item, change_class_divider, home_more_item and
    // more_details_item are the same IDs that PopHomeScMoreBinding reads. Here they are searched
    // only within this item's tree, so they resolve only if this layout contains such views.
    this.contentLayout = rootView.findViewById(R.id.content_layout);
    this.changeClassItem = rootView.findViewById(R.id.change_class_item);
    this.changeClassDivider = rootView.findViewById(R.id.change_class_divider);
    this.homeMoreItem = rootView.findViewById(R.id.home_more_item);
    this.moreDetailsItem = rootView.findViewById(R.id.more_details_item);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramStageSessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramStageSessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the row root; attachToParent set to
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.program_stage_session_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramStageSessionItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the view being sought before each lookup, so a break reports the first missing one.
    // With thirty-three checks in sequence, a gap late in the list is reported only when every
    // earlier view is present.
    missingId: {
      id = R.id.current_cover;
      RadiusImageView currentCover = ViewBindings.findChildViewById(rootView, id);
      if (currentCover == null) {
        break missingId;
      }

      id = R.id.current_change;
      ImageView currentChange = ViewBindings.findChildViewById(rootView, id);
      if (currentChange == null) {
        break missingId;
      }

      id = R.id.first_done_icon;
      ImageView firstDoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstDoneIcon == null) {
        break missingId;
      }

      id = R.id.second_done_icon;
      ImageView secondDoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondDoneIcon == null) {
        break missingId;
      }

      id = R.id.current_done_icon;
      ImageView currentDoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentDoneIcon == null) {
        break missingId;
      }

      id = R.id.current_more;
      ImageView currentMore = ViewBindings.findChildViewById(rootView, id);
      if (currentMore == null) {
        break missingId;
      }

      // firstPendingIcon reads R.id.iv_play_gif, and secondPendingIcon next reads
      // R.id.iv_preview2; neither ID carries its field's name.
      id = R.id.iv_play_gif;
      ImageView firstPendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstPendingIcon == null) {
        break missingId;
      }

      id = R.id.iv_preview2;
      ImageView secondPendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondPendingIcon == null) {
        break missingId;
      }

      id = R.id.day_status_icon;
      ImageView dayStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayStatusIcon == null) {
        break missingId;
      }

      id = R.id.first_cover;
      RadiusImageView firstCover = ViewBindings.findChildViewById(rootView, id);
      if (firstCover == null) {
        break missingId;
      }

      id = R.id.second_cover;
      RadiusImageView secondCover = ViewBindings.findChildViewById(rootView, id);
      if (secondCover == null) {
        break missingId;
      }

      // sessionContainer is an RLinearLayout found inside the root. The first and second slot
      // layouts found next are LinearLayouts, while the current slot layout is a ConstraintLayout.
      id = R.id.session_container;
      RLinearLayout sessionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionContainer == null) {
        break missingId;
      }

      id = R.id.first_session_layout;
      LinearLayout firstSessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstSessionLayout == null) {
        break missingId;
      }

      id = R.id.second_session_layout;
      LinearLayout secondSessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondSessionLayout == null) {
        break missingId;
      }

      id = R.id.current_session_layout;
      ConstraintLayout currentSessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentSessionLayout == null) {
        break missingId;
      }

      id = R.id.current_title;
      FontRTextView currentTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentTitle == null) {
        break missingId;
      }

      // currentDayLabel is a CustomGothamBoldTextView, while the current title, calories and level
      // are FontRTextViews. Each assignment casts the found view to exactly these declared types.
      id = R.id.current_day_label;
      CustomGothamBoldTextView currentDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentDayLabel == null) {
        break missingId;
      }

      // currentCalories reads R.id.calories_text, and currentLevel below reads R.id.level_text.
      id = R.id.calories_text;
      FontRTextView currentCalories = ViewBindings.findChildViewById(rootView, id);
      if (currentCalories == null) {
        break missingId;
      }

      id = R.id.level_text;
      FontRTextView currentLevel = ViewBindings.findChildViewById(rootView, id);
      if (currentLevel == null) {
        break missingId;
      }

      id = R.id.current_info_layout;
      ConstraintLayout currentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentInfoLayout == null) {
        break missingId;
      }

      id = R.id.first_summary;
      CustomGothamMediumTextView firstSummary = ViewBindings.findChildViewById(rootView, id);
      if (firstSummary == null) {
        break missingId;
      }

      id = R.id.second_summary;
      CustomGothamMediumTextView secondSummary = ViewBindings.findChildViewById(rootView, id);
      if (secondSummary == null) {
        break missingId;
      }

      // firstTitle reads R.id.duration_text, while secondTitle reads R.id.second_title, so editing
      // the duration_text view changes the first slot's title.
      id = R.id.duration_text;
      CustomGothamMediumTextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.second_title;
      CustomGothamMediumTextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.first_day_label;
      CustomGothamBoldTextView firstDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstDayLabel == null) {
        break missingId;
      }

      id = R.id.second_day_label;
      CustomGothamBoldTextView secondDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondDayLabel == null) {
        break missingId;
      }

      // currentDuration is the view under R.id.tv_time, not duration_text, which belongs to
      // firstTitle.
      id = R.id.tv_time;
      FontRTextView currentDuration = ViewBindings.findChildViewById(rootView, id);
      if (currentDuration == null) {
        break missingId;
      }

      // Only the current slot has a pending view; the first and second slots use the pending icons
      // found earlier.
      id = R.id.current_pending_view;
      RView currentPendingView = ViewBindings.findChildViewById(rootView, id);
      if (currentPendingView == null) {
        break missingId;
      }

      // topDashedLine reads R.id.bottom_line, while bottomDashedLine below reads
      // R.id.bottom_dashed_line; the two IDs are easy to swap when editing.
      id = R.id.bottom_line;
      VerticalDashedView topDashedLine = ViewBindings.findChildViewById(rootView, id);
      if (topDashedLine == null) {
        break missingId;
      }

      id = R.id.bottom_dashed_line;
      VerticalDashedView bottomDashedLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomDashedLine == null) {
        break missingId;
      }

      id = R.id.first_done_mask;
      RView firstDoneMask = ViewBindings.findChildViewById(rootView, id);
      if (firstDoneMask == null) {
        break missingId;
      }

      // secondDoneMask reads R.id.top_divider rather than an ID named after it.
      id = R.id.top_divider;
      RView secondDoneMask = ViewBindings.findChildViewById(rootView, id);
      if (secondDoneMask == null) {
        break missingId;
      }

      // currentDoneMask reads R.id.view_mask, the same ID that ProgramItemLayoutBinding uses for
      // viewMask. Each binding searches only its own view tree, so the two do not collide.
      id = R.id.view_mask;
      RView currentDoneMask = ViewBindings.findChildViewById(rootView, id);
      if (currentDoneMask == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed. Arguments go in the same
      // order as the lookups above and match the constructor's parameters by position; many share
      // a type, so a swapped pair would still compile.
      return new ProgramStageSessionItemBinding((ConstraintLayout) rootView, currentCover,
          currentChange, firstDoneIcon, secondDoneIcon, currentDoneIcon, currentMore,
          firstPendingIcon, secondPendingIcon, dayStatusIcon, firstCover, secondCover,
          sessionContainer, firstSessionLayout, secondSessionLayout, currentSessionLayout,
          currentTitle, currentDayLabel, currentCalories, currentLevel, currentInfoLayout,
          firstSummary, secondSummary, firstTitle, secondTitle, firstDayLabel, secondDayLabel,
          currentDuration, currentPendingView, topDashedLine, bottomDashedLine, firstDoneMask,
          secondDoneMask, currentDoneMask);
    }
    // getResourceName gives the full resource name of the failing ID, for example the entry behind
    // R.id.tv_time when the duration view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
