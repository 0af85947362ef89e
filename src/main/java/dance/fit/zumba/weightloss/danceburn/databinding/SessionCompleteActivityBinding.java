/*
 * Binds the session_complete_activity layout through twenty-eight required child lookups, two of
 * which become nested bindings for included sub-layouts, plus nine more views that the constructor
 * looks up itself. inflate builds the tree and calls bind, which resolves each required id in a
 * fixed order and builds each nested binding when it reaches that binding's container view. bind
 * throws a NullPointerException naming the first id it cannot find. The constructor stores what
 * bind found and then runs findViewById on the root for the remaining fields, which bind does not
 * check. Many fields are read from ids whose names differ from the field names, so bind is the
 * reference for the mapping.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class SessionCompleteActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout btnContinue;

  @NonNull
  public final FontEditText etFeedback;

  @NonNull
  public final FrameLayout flPagContainer;

  /**
   * A nested binding built by SessionCompleteShareLayoutBinding.bind from the child with id
   * layout_share_stats, rather than a view.
   */
  @NonNull
  public final SessionCompleteShareLayoutBinding shareLayout;

  /**
   * Nested binding built from the child with id layout_stats.
   */
  @NonNull
  public final SessionStreakShareLayoutBinding streakShareLayout;

  @NonNull
  public final ImageView ivEasy;

  @NonNull
  public final ImageView ivProper;

  @NonNull
  public final ImageView ivDifficult;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final LinearLayout llEasy;

  @NonNull
  public final LinearLayout llProper;

  @NonNull
  public final LinearLayout llDifficult;

  /**
   * Read from id session_complete_nested_scroll_view and required by bind; nestedScrollView below
   * is a separate lookup of id nested_scroll_view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RConstraintLayout clPracticeCount;

  @NonNull
  public final RecyclerView rvSessions;

  @NonNull
  public final ScreenshotView shareScreenshotView;

  @NonNull
  public final ScreenshotView streakScreenshotView;

  @NonNull
  public final CustomGothamMediumTextView tvEasy;

  @NonNull
  public final CustomGothamMediumTextView tvProper;

  @NonNull
  public final CustomGothamMediumTextView tvDifficult;

  @NonNull
  public final FontRTextView tvStreakDays;

  @NonNull
  public final FontRTextView tvCalories;

  @NonNull
  public final FontRTextView tvMinutes;

  @NonNull
  public final FontRTextView tvPracticeCount;

  @NonNull
  public final View spaceTop;

  @NonNull
  public final View spaceMiddle;

  @NonNull
  public final View keyboardSpace;

  /**
   * This and the fields after it are assigned in the constructor from the root and are not among
   * bind's checks.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View shareCard;

  /**
   * llFeelingEasy, llFeelingMedium and llFeelingHard come from ll_feeling_ ids, distinct from
   * llEasy, llProper and llDifficult, which bind reads from ll_easy, ll_proper and ll_difficult.
   */
  @NonNull
  public final LinearLayout llFeelingEasy;

  @NonNull
  public final LinearLayout llFeelingHard;

  @NonNull
  public final ImageView ivFeelingMedium;

  @NonNull
  public final FontRTextView tvFeelingMedium;

  @NonNull
  public final LinearLayout llFeelingMedium;

  @NonNull
  public final ImageView ivFeelingEasy;

  @NonNull
  public final FontRTextView tvFeelingEasy;

  /**
   * Takes the root, the twenty-six views and the two nested bindings that bind produced; the nine
   * remaining fields are filled at the end from rootView.
   */
  public SessionCompleteActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout btnContinue, @NonNull FontEditText etFeedback,
      @NonNull FrameLayout flPagContainer, @NonNull SessionCompleteShareLayoutBinding shareLayout,
      @NonNull SessionStreakShareLayoutBinding streakShareLayout, @NonNull ImageView ivEasy,
      @NonNull ImageView ivProper, @NonNull ImageView ivDifficult, @NonNull ImageView ivShare,
      @NonNull ImageView ivPlan, @NonNull LinearLayout llEasy, @NonNull LinearLayout llProper,
      @NonNull LinearLayout llDifficult, @NonNull NestedScrollView scrollView,
      @NonNull RConstraintLayout clPracticeCount, @NonNull RecyclerView rvSessions,
      @NonNull ScreenshotView shareScreenshotView, @NonNull ScreenshotView streakScreenshotView,
      @NonNull CustomGothamMediumTextView tvEasy, @NonNull CustomGothamMediumTextView tvProper,
      @NonNull CustomGothamMediumTextView tvDifficult, @NonNull FontRTextView tvStreakDays,
      @NonNull FontRTextView tvCalories, @NonNull FontRTextView tvMinutes,
      @NonNull FontRTextView tvPracticeCount, @NonNull View spaceTop, @NonNull View spaceMiddle,
      @NonNull View keyboardSpace) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etFeedback = etFeedback;
    this.flPagContainer = flPagContainer;
    this.shareLayout = shareLayout;
    this.streakShareLayout = streakShareLayout;
    this.ivEasy = ivEasy;
    this.ivProper = ivProper;
    this.ivDifficult = ivDifficult;
    this.ivShare = ivShare;
    this.ivPlan = ivPlan;
    this.llEasy = llEasy;
    this.llProper = llProper;
    this.llDifficult = llDifficult;
    this.scrollView = scrollView;
    this.clPracticeCount = clPracticeCount;
    this.rvSessions = rvSessions;
    this.shareScreenshotView = shareScreenshotView;
    this.streakScreenshotView = streakScreenshotView;
    this.tvEasy = tvEasy;
    this.tvProper = tvProper;
    this.tvDifficult = tvDifficult;
    this.tvStreakDays = tvStreakDays;
    this.tvCalories = tvCalories;
    this.tvMinutes = tvMinutes;
    this.tvPracticeCount = tvPracticeCount;
    this.spaceTop = spaceTop;
    this.spaceMiddle = spaceMiddle;
    this.keyboardSpace = keyboardSpace;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.nestedScrollView = rootView.findViewById(R.id.nested_scroll_view);
    // These calls search the root and every descendant, including views inside the included
    // sub-layouts, whereas bind's lookups start from the root's children.
    this.shareCard = rootView.findViewById(R.id.share_card);
    this.llFeelingEasy = rootView.findViewById(R.id.ll_feeling_easy);
    this.llFeelingHard = rootView.findViewById(R.id.ll_feeling_hard);
    this.ivFeelingMedium = rootView.findViewById(R.id.iv_feeling_medium);
    this.tvFeelingMedium = rootView.findViewById(R.id.tv_feeling_medium);
    this.llFeelingMedium = rootView.findViewById(R.id.ll_feeling_medium);
    this.ivFeelingEasy = rootView.findViewById(R.id.iv_feeling_easy);
    this.tvFeelingEasy = rootView.findViewById(R.id.tv_feeling_easy);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionCompleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionCompleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment, when requested, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.session_complete_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionCompleteActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the first required child
    // that was missing, and no later child is searched.
    missingId: {
      id = R.id.btn_continue;
      RConstraintLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // etFeedback is read from id session_complete_input.
      id = R.id.session_complete_input;
      FontEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.fl_pag_container;
      FrameLayout flPagContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPagContainer == null) {
        break missingId;
      }

      // The included sub-layout is found as a plain View first, so only its presence is checked
      // here.
      id = R.id.layout_share_stats;
      View shareLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (shareLayoutView == null) {
        break missingId;
      }
      // Whatever SessionCompleteShareLayoutBinding.bind does runs before the remaining lookups;
      // any exception it throws leaves this method directly, without reaching the message below.
      SessionCompleteShareLayoutBinding shareLayout = SessionCompleteShareLayoutBinding.bind(
          shareLayoutView);

      id = R.id.layout_stats;
      View streakShareLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (streakShareLayoutView == null) {
        break missingId;
      }
      // Same pattern for the second include: presence is checked under layout_stats, then
      // SessionStreakShareLayoutBinding.bind builds the nested binding.
      SessionStreakShareLayoutBinding streakShareLayout = SessionStreakShareLayoutBinding.bind(
          streakShareLayoutView);

      id = R.id.iv_easy;
      ImageView ivEasy = ViewBindings.findChildViewById(rootView, id);
      if (ivEasy == null) {
        break missingId;
      }

      id = R.id.iv_proper;
      ImageView ivProper = ViewBindings.findChildViewById(rootView, id);
      if (ivProper == null) {
        break missingId;
      }

      // ivDifficult is read from id iv_answer1.
      id = R.id.iv_answer1;
      ImageView ivDifficult = ViewBindings.findChildViewById(rootView, id);
      if (ivDifficult == null) {
        break missingId;
      }

      // ivShare is read from id iv_action.
      id = R.id.iv_action;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_plan;
      ImageView ivPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivPlan == null) {
        break missingId;
      }

      id = R.id.ll_easy;
      LinearLayout llEasy = ViewBindings.findChildViewById(rootView, id);
      if (llEasy == null) {
        break missingId;
      }

      id = R.id.ll_proper;
      LinearLayout llProper = ViewBindings.findChildViewById(rootView, id);
      if (llProper == null) {
        break missingId;
      }

      id = R.id.ll_difficult;
      LinearLayout llDifficult = ViewBindings.findChildViewById(rootView, id);
      if (llDifficult == null) {
        break missingId;
      }

      id = R.id.session_complete_nested_scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // clPracticeCount must be an RConstraintLayout, or the assignment throws ClassCastException.
      id = R.id.cl_practice_count;
      RConstraintLayout clPracticeCount = ViewBindings.findChildViewById(rootView, id);
      if (clPracticeCount == null) {
        break missingId;
      }

      // rvSessions is read from id rv_session and only needs to be a RecyclerView.
      id = R.id.rv_session;
      RecyclerView rvSessions = ViewBindings.findChildViewById(rootView, id);
      if (rvSessions == null) {
        break missingId;
      }

      // shareScreenshotView comes from id screen_view and streakScreenshotView from
      // screenshot_view2; both must be ScreenshotView instances.
      id = R.id.screen_view;
      ScreenshotView shareScreenshotView = ViewBindings.findChildViewById(rootView, id);
      if (shareScreenshotView == null) {
        break missingId;
      }

      id = R.id.screenshot_view2;
      ScreenshotView streakScreenshotView = ViewBindings.findChildViewById(rootView, id);
      if (streakScreenshotView == null) {
        break missingId;
      }

      // tvEasy, tvProper and tvDifficult must be CustomGothamMediumTextView instances, unlike the
      // FontRTextView fields that follow.
      id = R.id.tv_easy;
      CustomGothamMediumTextView tvEasy = ViewBindings.findChildViewById(rootView, id);
      if (tvEasy == null) {
        break missingId;
      }

      id = R.id.tv_proper;
      CustomGothamMediumTextView tvProper = ViewBindings.findChildViewById(rootView, id);
      if (tvProper == null) {
        break missingId;
      }

      id = R.id.tv_difficult;
      CustomGothamMediumTextView tvDifficult = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficult == null) {
        break missingId;
      }

      // tvStreakDays is read from id tv_black_text.
      id = R.id.tv_black_text;
      FontRTextView tvStreakDays = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakDays == null) {
        break missingId;
      }

      // tvCalories is read from id calories_text.
      id = R.id.calories_text;
      FontRTextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      FontRTextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_practice_count;
      FontRTextView tvPracticeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeCount == null) {
        break missingId;
      }

      // spaceTop is read from id view_week_day_update and, like spaceMiddle and keyboardSpace, is
      // typed as plain View, so any view type is accepted.
      id = R.id.view_week_day_update;
      View spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      // spaceMiddle is read from id view_two.
      id = R.id.view_two;
      View spaceMiddle = ViewBindings.findChildViewById(rootView, id);
      if (spaceMiddle == null) {
        break missingId;
      }

      // keyboard_space is the last required id, so reaching the constructor call means all
      // twenty-eight lookups and both nested binds succeeded.
      id = R.id.keyboard_space;
      View keyboardSpace = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSpace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SessionCompleteActivityBinding((ConstraintLayout) rootView, btnContinue,
          etFeedback, flPagContainer, shareLayout, streakShareLayout, ivEasy, ivProper, ivDifficult,
          ivShare, ivPlan, llEasy, llProper, llDifficult, scrollView, clPracticeCount, rvSessions,
          shareScreenshotView, streakScreenshotView, tvEasy, tvProper, tvDifficult, tvStreakDays,
          tvCalories, tvMinutes, tvPracticeCount, spaceTop, spaceMiddle, keyboardSpace);
    }
    // For example, if ll_proper is missing, the eleven earlier lookups succeed and both nested
    // bindings are already built, id equals R.id.ll_proper, and the message ends with
    // :id/ll_proper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
