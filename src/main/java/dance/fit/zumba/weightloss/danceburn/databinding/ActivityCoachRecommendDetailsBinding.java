/*
 * Inflates the activity_coach_recommend_details layout and holds its RelativeLayout root together
 * with 22 child views, each found by id. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and then hand it to bind. bind looks the 22 ids
 * up in a fixed order and passes every found view to the constructor, which only stores them. If
 * any id is absent, no object is built and bind throws, naming the first id it could not find.
 * Several fields are read from ids whose names differ from the field names.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.ob.view.StatusBarView;
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView;

public final class ActivityCoachRecommendDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from R.id.coach_image.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ImageView ivCoach;

  @NonNull
  public final ImageView ivCoach2;

  @NonNull
  public final LoadingStatusView loadingView;

  /**
   * Filled from R.id.rl_favorite; typed as RConstraintLayout, so the view in the layout must be
   * one.
   */
  @NonNull
  public final RConstraintLayout rlFavorite;

  /**
   * Filled from R.id.cl_next, not an rl_start id.
   */
  @NonNull
  public final RConstraintLayout rlStart;

  /**
   * Filled from R.id.yes_button.
   */
  @NonNull
  public final FontRTextView tvCardFoot;

  /**
   * Filled from R.id.coach_recommend_details_list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScreenshotView screenshotView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Filled from R.id.all_plans_status_bar.
   */
  @NonNull
  public final StatusBarView statusBar;

  /**
   * Filled from R.id.title_layout.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CustomGothamBookTextView tvCoachIntro;

  /**
   * Filled from R.id.tv_goto_collect, not a tv_coach_intro2 id.
   */
  @NonNull
  public final CustomGothamBookTextView tvCoachIntro2;

  /**
   * Filled from R.id.name_text_view.
   */
  @NonNull
  public final CustomGothamBoldTextView tvCoachName;

  @NonNull
  public final CustomGothamBoldTextView tvCoachName2;

  @NonNull
  public final CustomGothamBookTextView tvDanceType;

  @NonNull
  public final CustomGothamBookTextView tvDanceType2;

  /**
   * Filled from R.id.coach_recommend_details_image.
   */
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CustomGothamBookTextView tvMemberTip;

  @NonNull
  public final CustomGothamBoldTextView tvCoachTitle;

  /**
   * Stores the 23 arguments as given, with no lookup or check; the argument order must match the
   * single call in bind. Anyone calling it directly is responsible for passing views from the same
   * tree.
   */
  public ActivityCoachRecommendDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull View viewBg, @NonNull ImageView ivCoach,
      @NonNull ImageView ivCoach2, @NonNull LoadingStatusView loadingView,
      @NonNull RConstraintLayout rlFavorite, @NonNull RConstraintLayout rlStart,
      @NonNull FontRTextView tvCardFoot, @NonNull RecyclerView recyclerView,
      @NonNull ScreenshotView screenshotView, @NonNull NestedScrollView scrollView,
      @NonNull StatusBarView statusBar, @NonNull RelativeLayout rlTitle,
      @NonNull CustomGothamBookTextView tvCoachIntro,
      @NonNull CustomGothamBookTextView tvCoachIntro2,
      @NonNull CustomGothamBoldTextView tvCoachName, @NonNull CustomGothamBoldTextView tvCoachName2,
      @NonNull CustomGothamBookTextView tvDanceType, @NonNull CustomGothamBookTextView tvDanceType2,
      @NonNull ImageView ivShare, @NonNull CustomGothamBookTextView tvMemberTip,
      @NonNull CustomGothamBoldTextView tvCoachTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.viewBg = viewBg;
    this.ivCoach = ivCoach;
    this.ivCoach2 = ivCoach2;
    this.loadingView = loadingView;
    this.rlFavorite = rlFavorite;
    this.rlStart = rlStart;
    this.tvCardFoot = tvCardFoot;
    this.recyclerView = recyclerView;
    this.screenshotView = screenshotView;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.rlTitle = rlTitle;
    this.tvCoachIntro = tvCoachIntro;
    this.tvCoachIntro2 = tvCoachIntro2;
    this.tvCoachName = tvCoachName;
    this.tvCoachName2 = tvCoachName2;
    this.tvDanceType = tvDanceType;
    this.tvDanceType2 = tvDanceType2;
    this.ivShare = ivShare;
    this.tvMemberTip = tvMemberTip;
    this.tvCoachTitle = tvCoachTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachRecommendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies layout parameters during inflation; the view is added to it
   * afterwards only when attachToParent is true. Passing null as parent with attachToParent true
   * throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityCoachRecommendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coach_recommend_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachRecommendDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the missing view's id.
    // Lookups run top to bottom, so if several ids are absent, only the first in this order is
    // reported.
    missingId: {
      id = R.id.coach_image;
      // The field name and the id differ here, as they do for several lookups below; renaming an
      // id in the layout means changing the matching line in this method.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.iv_coach;
      ImageView ivCoach = ViewBindings.findChildViewById(rootView, id);
      if (ivCoach == null) {
        break missingId;
      }

      id = R.id.iv_coach2;
      ImageView ivCoach2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoach2 == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_favorite;
      RConstraintLayout rlFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rlFavorite == null) {
        break missingId;
      }

      id = R.id.cl_next;
      RConstraintLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.yes_button;
      FontRTextView tvCardFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvCardFoot == null) {
        break missingId;
      }

      id = R.id.coach_recommend_details_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.screenshot_view;
      ScreenshotView screenshotView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.all_plans_status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_coach_intro;
      CustomGothamBookTextView tvCoachIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachIntro == null) {
        break missingId;
      }

      id = R.id.tv_goto_collect;
      CustomGothamBookTextView tvCoachIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachIntro2 == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      CustomGothamBoldTextView tvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachName == null) {
        break missingId;
      }

      id = R.id.tv_coach_name2;
      CustomGothamBoldTextView tvCoachName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachName2 == null) {
        break missingId;
      }

      id = R.id.tv_dance_type;
      CustomGothamBookTextView tvDanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDanceType == null) {
        break missingId;
      }

      id = R.id.tv_dance_type2;
      CustomGothamBookTextView tvDanceType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDanceType2 == null) {
        break missingId;
      }

      id = R.id.coach_recommend_details_image;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_member_tip;
      CustomGothamBookTextView tvMemberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTip == null) {
        break missingId;
      }

      id = R.id.tv_coach_title;
      CustomGothamBoldTextView tvCoachTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root has another type throws
      // ClassCastException here, even after every child was found.
      return new ActivityCoachRecommendDetailsBinding((RelativeLayout) rootView, ivBack, viewBg,
          ivCoach, ivCoach2, loadingView, rlFavorite, rlStart, tvCardFoot, recyclerView,
          screenshotView, scrollView, statusBar, rlTitle, tvCoachIntro, tvCoachIntro2, tvCoachName,
          tvCoachName2, tvDanceType, tvDanceType2, ivShare, tvMemberTip, tvCoachTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
