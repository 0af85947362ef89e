/*
 * Holds typed references to the views of the detail_activity_content_detail layout. These are a
 * scrolling screen with a video view, cover images, a tag flow, coach, recommendation and music
 * lists, action buttons and a bottom bar, plus a parallel set of share-prefixed views inside a
 * share card. inflate loads the layout and passes the root to bind. bind resolves each child by
 * id, wraps the play_view subtree in its own LayoutPlayButtonBinding and hands everything to the
 * constructor, which also fills videoCover itself. A missing required id stops bind with an
 * exception naming it.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.ob.view.StatusBarView;
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView;
import dance.fit.zumba.weightloss.player.view.DYVideoView;

/**
 * Besides storing the views it is given, the only per-instance work is the videoCover lookup in
 * the constructor.
 */
public final class DetailActivityContentDetailBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind receives; getRoot returns it unchanged.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Found under detail_activity_content_detail_layout. Many fields in this class carry names that
   * differ from their ids, so match fields to the layout by the id used in bind.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final FontRTextView topTitleView;

  /**
   * A ConstraintLayout Flow helper is itself a View, so the same child lookup finds it.
   */
  @NonNull
  public final Flow tagFlow;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView coverImage;

  /**
   * Found under iv_back2 and distinct from coverImage, which comes from
   * detail_activity_content_detail_image.
   */
  @NonNull
  public final ImageView shareCoverImage;

  @NonNull
  public final ImageView collectIcon;

  /**
   * Found under action_image; downloadButton is a separate container found under download_button.
   */
  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final LinearLayout calendarButton;

  /**
   * Found under detail_activity_content_detail_layout_2.
   */
  @NonNull
  public final LinearLayout actionButton;

  @NonNull
  public final LinearLayout downloadButton;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RLinearLayout practiceLayout;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final LoadingStatusView loadingStatusView;

  /**
   * Found under rv_messages.
   */
  @NonNull
  public final RecyclerView coachList;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final RecyclerView musicList;

  /**
   * A nested binding, not a view: bind finds play_view and wraps it, so the play button's children
   * are reached through this object.
   */
  @NonNull
  public final LayoutPlayButtonBinding playButton;

  @NonNull
  public final ScreenshotView screenshotView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout shareCardLayout;

  /**
   * Found under all_plans_status_bar.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final FontRTextView caloriesText;

  /**
   * Each share-prefixed view is a separate object from its on-screen counterpart, so setting one
   * does not update the other.
   */
  @NonNull
  public final FontRTextView shareCaloriesText;

  @NonNull
  public final FontRTextView levelText;

  @NonNull
  public final FontRTextView shareLevelText;

  @NonNull
  public final FontRTextView startTrainingText;

  @NonNull
  public final FontRTextView copyrightText;

  @NonNull
  public final FontRTextView practiceTimeText;

  /**
   * Found under tv_time; titleText below comes from tv_title and shareTitleText from second_text.
   */
  @NonNull
  public final FontRTextView durationText;

  @NonNull
  public final FontRTextView shareDurationText;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final FontRTextView shareTitleText;

  /**
   * Found under video_play_view.
   */
  @NonNull
  public final DYVideoView videoView;

  /**
   * lineView comes from container, spaceView from new_in_app_purchase_view and maskView from
   * divider_view; only bottomLine's id matches its name.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View spaceView;

  @NonNull
  public final View maskView;

  @NonNull
  public final View bottomLine;

  /**
   * Not a constructor parameter: the constructor looks it up under video_cover with findViewById,
   * so bind's missing-view check does not cover it.
   */
  @NonNull
  public final ImageView videoCover;

  /**
   * Parameter order must match the call at the end of bind. Runs of same-typed parameters, such as
   * the FontRTextViews, let a swap compile while binding the wrong view.
   */
  public DetailActivityContentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull ConstraintLayout headerLayout,
      @NonNull FontRTextView topTitleView, @NonNull Flow tagFlow, @NonNull ImageView backButton,
      @NonNull ImageView coverImage, @NonNull ImageView shareCoverImage,
      @NonNull ImageView collectIcon, @NonNull ImageView downloadIcon,
      @NonNull LinearLayout calendarButton, @NonNull LinearLayout actionButton,
      @NonNull LinearLayout downloadButton, @NonNull LinearLayout infoLayout,
      @NonNull RLinearLayout practiceLayout, @NonNull LinearLayout shareButton,
      @NonNull LoadingStatusView loadingStatusView, @NonNull RecyclerView coachList,
      @NonNull RecyclerView recommendList, @NonNull RecyclerView musicList,
      @NonNull LayoutPlayButtonBinding playButton, @NonNull ScreenshotView screenshotView,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout shareCardLayout,
      @NonNull StatusBarView statusBar, @NonNull FontRTextView caloriesText,
      @NonNull FontRTextView shareCaloriesText, @NonNull FontRTextView levelText,
      @NonNull FontRTextView shareLevelText, @NonNull FontRTextView startTrainingText,
      @NonNull FontRTextView copyrightText, @NonNull FontRTextView practiceTimeText,
      @NonNull FontRTextView durationText, @NonNull FontRTextView shareDurationText,
      @NonNull FontRTextView titleText, @NonNull FontRTextView shareTitleText,
      @NonNull DYVideoView videoView, @NonNull View lineView, @NonNull View spaceView,
      @NonNull View maskView, @NonNull View bottomLine) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.headerLayout = headerLayout;
    this.topTitleView = topTitleView;
    this.tagFlow = tagFlow;
    this.backButton = backButton;
    this.coverImage = coverImage;
    this.shareCoverImage = shareCoverImage;
    this.collectIcon = collectIcon;
    this.downloadIcon = downloadIcon;
    this.calendarButton = calendarButton;
    this.actionButton = actionButton;
    this.downloadButton = downloadButton;
    this.infoLayout = infoLayout;
    this.practiceLayout = practiceLayout;
    this.shareButton = shareButton;
    this.loadingStatusView = loadingStatusView;
    this.coachList = coachList;
    this.recommendList = recommendList;
    this.musicList = musicList;
    this.playButton = playButton;
    this.screenshotView = screenshotView;
    this.scrollView = scrollView;
    this.shareCardLayout = shareCardLayout;
    this.statusBar = statusBar;
    this.caloriesText = caloriesText;
    this.shareCaloriesText = shareCaloriesText;
    this.levelText = levelText;
    this.shareLevelText = shareLevelText;
    this.startTrainingText = startTrainingText;
    this.copyrightText = copyrightText;
    this.practiceTimeText = practiceTimeText;
    this.durationText = durationText;
    this.shareDurationText = shareDurationText;
    this.titleText = titleText;
    this.shareTitleText = shareTitleText;
    this.videoView = videoView;
    this.lineView = lineView;
    this.spaceView = spaceView;
    this.maskView = maskView;
    this.bottomLine = bottomLine;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.videoCover = rootView.findViewById(R.id.video_cover);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailActivityContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailActivityContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the next step attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.detail_activity_content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailActivityContentDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a break leaves it naming the missing view.
    int id;
    // Lookups run in field order and stop at the first miss, so only one missing id is reported
    // even if several are absent.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.detail_activity_content_detail_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      FontRTextView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tag_flow;
      Flow tagFlow = ViewBindings.findChildViewById(rootView, id);
      if (tagFlow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.detail_activity_content_detail_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView shareCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (shareCoverImage == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView collectIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.action_image;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.calendar_button;
      LinearLayout calendarButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarButton == null) {
        break missingId;
      }

      id = R.id.detail_activity_content_detail_layout_2;
      LinearLayout actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.download_button;
      LinearLayout downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.practice_layout;
      RLinearLayout practiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (practiceLayout == null) {
        break missingId;
      }

      id = R.id.share_button;
      LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingStatusView loadingStatusView = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatusView == null) {
        break missingId;
      }

      id = R.id.rv_messages;
      RecyclerView coachList = ViewBindings.findChildViewById(rootView, id);
      if (coachList == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.music_list;
      RecyclerView musicList = ViewBindings.findChildViewById(rootView, id);
      if (musicList == null) {
        break missingId;
      }

      id = R.id.play_view;
      // Fetched as a plain View because the stored field is the binding built from it, not the
      // view.
      View playButtonView = ViewBindings.findChildViewById(rootView, id);
      if (playButtonView == null) {
        break missingId;
      }
      // Reached only with a non-null playButtonView, so the nested bind always receives a real
      // view.
      LayoutPlayButtonBinding playButton = LayoutPlayButtonBinding.bind(playButtonView);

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

      id = R.id.share_card_layout;
      ConstraintLayout shareCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareCardLayout == null) {
        break missingId;
      }

      id = R.id.all_plans_status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.calories_text;
      FontRTextView caloriesText = ViewBindings.findChildViewById(rootView, id);
      if (caloriesText == null) {
        break missingId;
      }

      id = R.id.share_calories_text;
      FontRTextView shareCaloriesText = ViewBindings.findChildViewById(rootView, id);
      if (shareCaloriesText == null) {
        break missingId;
      }

      id = R.id.level_text;
      FontRTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.share_level_text;
      FontRTextView shareLevelText = ViewBindings.findChildViewById(rootView, id);
      if (shareLevelText == null) {
        break missingId;
      }

      id = R.id.start_training_text;
      FontRTextView startTrainingText = ViewBindings.findChildViewById(rootView, id);
      if (startTrainingText == null) {
        break missingId;
      }

      id = R.id.copyright_text;
      FontRTextView copyrightText = ViewBindings.findChildViewById(rootView, id);
      if (copyrightText == null) {
        break missingId;
      }

      id = R.id.practice_time_text;
      FontRTextView practiceTimeText = ViewBindings.findChildViewById(rootView, id);
      if (practiceTimeText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontRTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.share_duration_text;
      FontRTextView shareDurationText = ViewBindings.findChildViewById(rootView, id);
      if (shareDurationText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The tv_title id name also appears in other bindings, but each lookup searches only the
      // tree under this rootView.
      FontRTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.second_text;
      FontRTextView shareTitleText = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleText == null) {
        break missingId;
      }

      id = R.id.video_play_view;
      DYVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.container;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.new_in_app_purchase_view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root passed to bind is a RelativeLayout.
      return new DetailActivityContentDetailBinding((RelativeLayout) rootView, bottomBar,
          headerLayout, topTitleView, tagFlow, backButton, coverImage, shareCoverImage, collectIcon,
          downloadIcon, calendarButton, actionButton, downloadButton, infoLayout, practiceLayout,
          shareButton, loadingStatusView, coachList, recommendList, musicList, playButton,
          screenshotView, scrollView, shareCardLayout, statusBar, caloriesText, shareCaloriesText,
          levelText, shareLevelText, startTrainingText, copyrightText, practiceTimeText,
          durationText, shareDurationText, titleText, shareTitleText, videoView, lineView,
          spaceView, maskView, bottomLine);
    }
    // For example, if share_card_layout is missing, the lookups stop there with id set to it, and
    // the message ends in :id/share_card_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
