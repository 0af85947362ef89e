/*
 * Holds typed references to the views of R.layout.activity_landscape_session_play: a DYVideoView,
 * progress and countdown views, image and text views, and an included layout wrapped in its own
 * binding object. inflate creates the tree and hands its root to bind. bind requires twenty-three
 * child ids in a fixed order and throws an exception naming the first one it cannot find. After
 * storing those views, the constructor looks up eight more with findViewById, which are not
 * checked and may be null. Many field names differ from the ids they are read from, so the mapping
 * in bind decides which view each field holds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar;
import dance.fit.zumba.weightloss.danceburn.session.view.PlayerGuideView;
import dance.fit.zumba.weightloss.danceburn.session.view.PlayerProgressView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.player.view.DYVideoView;

public final class ActivityLandscapeSessionPlayBinding implements ViewBinding {
  /**
   * The layout's root, cast to RelativeLayout by bind. The checked fields are found beneath it,
   * and the eight unchecked fields are searched from it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clFire;

  @NonNull
  public final ConstraintLayout clGif;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivOrientation;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPlayGif;

  @NonNull
  public final LinearLayout llLoadFail;

  /**
   * Holds a binding object built from the included view, not the view itself. The included
   * layout's views are reached through this object.
   */
  @NonNull
  public final IncSessionLoadingLayoutBinding incLoading;

  @NonNull
  public final PlayerProgressView pbProgressMin;

  @NonNull
  public final PlayerGuideView playerGuideView;

  @NonNull
  public final CircularSeekBar progressCountdown;

  @NonNull
  public final RelativeLayout rlCountdown;

  @NonNull
  public final FontRTextView tvCalorie;

  @NonNull
  public final FontRTextView tvRemaining;

  @NonNull
  public final CustomGothamBlackTextView tvPercent;

  @NonNull
  public final FontRTextView tvError;

  @NonNull
  public final FontRTextView tvTimer;

  @NonNull
  public final CustomGothamMediumTextView tvTip;

  @NonNull
  public final CustomGothamMediumTextView tvSecondTip;

  /**
   * videoView is read from the video_play_view id in bind.
   */
  @NonNull
  public final DYVideoView videoView;

  /**
   * Typed as plain View, so bind accepts a view of any class under view_mask.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final FontRTextView rtvKcal;

  @NonNull
  public final FontRTextView tvCountdownTime;

  @NonNull
  public final FontRTextView tvDownloadCurrent;

  @NonNull
  public final FontRTextView tvDownloadErrorBtn;

  @NonNull
  public final FontRTextView tvPlayTime;

  /**
   * Stores the twenty-three checked views as given, then looks up the remaining eight. Those extra
   * lookups run whether the object comes from bind or from a direct constructor call.
   */
  public ActivityLandscapeSessionPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clFire, @NonNull ConstraintLayout clGif,
      @NonNull ConstraintLayout clLoading, @NonNull ImageView ivBack2, @NonNull ImageView ivFire,
      @NonNull ImageView ivOrientation, @NonNull ImageView ivLoading, @NonNull ImageView ivPlayGif,
      @NonNull LinearLayout llLoadFail, @NonNull IncSessionLoadingLayoutBinding incLoading,
      @NonNull PlayerProgressView pbProgressMin, @NonNull PlayerGuideView playerGuideView,
      @NonNull CircularSeekBar progressCountdown, @NonNull RelativeLayout rlCountdown,
      @NonNull FontRTextView tvCalorie, @NonNull FontRTextView tvRemaining,
      @NonNull CustomGothamBlackTextView tvPercent, @NonNull FontRTextView tvError,
      @NonNull FontRTextView tvTimer, @NonNull CustomGothamMediumTextView tvTip,
      @NonNull CustomGothamMediumTextView tvSecondTip, @NonNull DYVideoView videoView,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.clFire = clFire;
    this.clGif = clGif;
    this.clLoading = clLoading;
    this.ivBack2 = ivBack2;
    this.ivFire = ivFire;
    this.ivOrientation = ivOrientation;
    this.ivLoading = ivLoading;
    this.ivPlayGif = ivPlayGif;
    this.llLoadFail = llLoadFail;
    this.incLoading = incLoading;
    this.pbProgressMin = pbProgressMin;
    this.playerGuideView = playerGuideView;
    this.progressCountdown = progressCountdown;
    this.rlCountdown = rlCountdown;
    this.tvCalorie = tvCalorie;
    this.tvRemaining = tvRemaining;
    this.tvPercent = tvPercent;
    this.tvError = tvError;
    this.tvTimer = tvTimer;
    this.tvTip = tvTip;
    this.tvSecondTip = tvSecondTip;
    this.videoView = videoView;
    this.viewMask = viewMask;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.loadingLayout = rootView.findViewById(R.id.loading_layout);
    // findViewById searches rootView and everything beneath it and returns null when nothing
    // matches. These eight fields therefore stay null, with no exception, when the layout lacks
    // the id.
    this.ivBack = rootView.findViewById(R.id.iv_back);
    this.ivPlay = rootView.findViewById(R.id.iv_play);
    this.rtvKcal = rootView.findViewById(R.id.rtv_kcal);
    this.tvCountdownTime = rootView.findViewById(R.id.tv_countdown_time);
    this.tvDownloadCurrent = rootView.findViewById(R.id.tv_download_current);
    this.tvDownloadErrorBtn = rootView.findViewById(R.id.tv_download_error_btn);
    this.tvPlayTime = rootView.findViewById(R.id.tv_play_time);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandscapeSessionPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandscapeSessionPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout's own root rather than the
    // parent. The parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_landscape_session_play, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandscapeSessionPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching. A break out of this labeled block therefore leaves
    // id naming the first missing view.
    missingId: {
      // clFire is read from cl_gif, and clGif is read from progress_text2. When editing the
      // layout, follow the ids here rather than the field names.
      id = R.id.cl_gif;
      ConstraintLayout clFire = ViewBindings.findChildViewById(rootView, id);
      if (clFire == null) {
        break missingId;
      }

      id = R.id.progress_text2;
      ConstraintLayout clGif = ViewBindings.findChildViewById(rootView, id);
      if (clGif == null) {
        break missingId;
      }

      // clLoading, ivBack2, ivFire, llLoadFail, pbProgressMin, progressCountdown, rlCountdown and
      // tvTip come from landscape_session_play_* ids. Only the suffix after that prefix tells
      // these ids apart.
      id = R.id.landscape_session_play_layout;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.landscape_session_play_image;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.landscape_session_play_image_2;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_orientation;
      ImageView ivOrientation = ViewBindings.findChildViewById(rootView, id);
      if (ivOrientation == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // ivPlayGif is read from iv_preview3.
      id = R.id.iv_preview3;
      ImageView ivPlayGif = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayGif == null) {
        break missingId;
      }

      id = R.id.landscape_session_play_layout_2;
      LinearLayout llLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (llLoadFail == null) {
        break missingId;
      }

      // The included layout's root is found by the id of the include and typed as plain View, so
      // its class is not checked here.
      id = R.id.inc_loading;
      View incLoadingView = ViewBindings.findChildViewById(rootView, id);
      // The null check comes first, so the binding's own bind below is only ever called with a
      // view that was found.
      if (incLoadingView == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates unchanged. It is not caught or turned
      // into this method's missing-id message.
      IncSessionLoadingLayoutBinding incLoading = IncSessionLoadingLayoutBinding.bind(
          incLoadingView);

      id = R.id.landscape_session_play_player_progress_view;
      PlayerProgressView pbProgressMin = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressMin == null) {
        break missingId;
      }

      id = R.id.player_guide_view;
      PlayerGuideView playerGuideView = ViewBindings.findChildViewById(rootView, id);
      if (playerGuideView == null) {
        break missingId;
      }

      id = R.id.landscape_session_play_circular_seek_bar;
      CircularSeekBar progressCountdown = ViewBindings.findChildViewById(rootView, id);
      if (progressCountdown == null) {
        break missingId;
      }

      id = R.id.landscape_session_play_layout_3;
      RelativeLayout rlCountdown = ViewBindings.findChildViewById(rootView, id);
      if (rlCountdown == null) {
        break missingId;
      }

      // tvCalorie is read from tv_no.
      id = R.id.tv_no;
      FontRTextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_remaining;
      FontRTextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      CustomGothamBlackTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_error;
      FontRTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      FontRTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.landscape_session_play_text;
      CustomGothamMediumTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_second_tip;
      CustomGothamMediumTextView tvSecondTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTip == null) {
        break missingId;
      }

      id = R.id.video_play_view;
      DYVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed. The RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityLandscapeSessionPlayBinding((RelativeLayout) rootView, clFire, clGif,
          clLoading, ivBack2, ivFire, ivOrientation, ivLoading, ivPlayGif, llLoadFail, incLoading,
          pbProgressMin, playerGuideView, progressCountdown, rlCountdown, tvCalorie, tvRemaining,
          tvPercent, tvError, tvTimer, tvTip, tvSecondTip, videoView, viewMask);
    }
    // Example: if inc_loading is missing, id is R.id.inc_loading here and the message names it.
    // Nothing after it, from the player progress view through view_mask, is searched.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view fails here at bind time rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
