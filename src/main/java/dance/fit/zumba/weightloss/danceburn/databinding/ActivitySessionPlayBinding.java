/*
 * Binds the activity_session_play layout to typed fields: a RelativeLayout root holding
 * containers, images, a countdown seek bar, a progress view, text views, a DYVideoView and an
 * included loading layout. inflate creates the view tree and always hands it to bind. bind
 * resolves all twenty-two children by id in a fixed order and stops at the first one missing. The
 * included layout is resolved in two steps: first as a plain View, then through
 * IncSessionLoadingLayoutBinding.bind. Callers therefore reach its contents through a nested
 * binding rather than a raw view. The constructor only stores references and checks nothing
 * itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar;
import dance.fit.zumba.weightloss.danceburn.session.view.PlayerProgressView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.player.view.DYVideoView;

public final class ActivitySessionPlayBinding implements ViewBinding {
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
  public final ImageView ivPlayIcon;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPlayGif;

  @NonNull
  public final LinearLayout llLoadFail;

  /**
   * Unlike the other fields this holds a nested binding, not a View. It is built from whatever
   * view bind finds under include_loading.
   */
  @NonNull
  public final IncSessionLoadingLayoutBinding includeLoading;

  @NonNull
  public final PlayerProgressView pbProgressMin;

  @NonNull
  public final CircularSeekBar progressCountdown;

  @NonNull
  public final RelativeLayout rlCountdown;

  @NonNull
  public final FontRTextView tvFontTextOne;

  @NonNull
  public final FontRTextView tvFontTextTwo;

  @NonNull
  public final CustomGothamBlackTextView tvBlackText;

  @NonNull
  public final FontRTextView tvFontTextThree;

  @NonNull
  public final FontRTextView tvFontTextFour;

  @NonNull
  public final CustomGothamMediumTextView tvMediumTextOne;

  @NonNull
  public final CustomGothamMediumTextView tvMediumTextTwo;

  @NonNull
  public final DYVideoView videoView;

  /**
   * Typed as plain View, so any view class under extra_view is accepted without a narrowing cast.
   */
  @NonNull
  public final View extraView;

  /**
   * Parameter order must match the single call in bind. Several neighbours share a type (three
   * ConstraintLayouts, five ImageViews, four FontRTextViews, two CustomGothamMediumTextViews).
   * Swapping two arguments of the same type would still compile and would store the views under
   * the wrong fields.
   */
  public ActivitySessionPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clFire, @NonNull ConstraintLayout clGif,
      @NonNull ConstraintLayout clLoading, @NonNull ImageView ivBack2, @NonNull ImageView ivFire,
      @NonNull ImageView ivPlayIcon, @NonNull ImageView ivLoading, @NonNull ImageView ivPlayGif,
      @NonNull LinearLayout llLoadFail, @NonNull IncSessionLoadingLayoutBinding includeLoading,
      @NonNull PlayerProgressView pbProgressMin, @NonNull CircularSeekBar progressCountdown,
      @NonNull RelativeLayout rlCountdown, @NonNull FontRTextView tvFontTextOne,
      @NonNull FontRTextView tvFontTextTwo, @NonNull CustomGothamBlackTextView tvBlackText,
      @NonNull FontRTextView tvFontTextThree, @NonNull FontRTextView tvFontTextFour,
      @NonNull CustomGothamMediumTextView tvMediumTextOne,
      @NonNull CustomGothamMediumTextView tvMediumTextTwo, @NonNull DYVideoView videoView,
      @NonNull View extraView) {
    this.rootView = rootView;
    this.clFire = clFire;
    this.clGif = clGif;
    this.clLoading = clLoading;
    this.ivBack2 = ivBack2;
    this.ivFire = ivFire;
    this.ivPlayIcon = ivPlayIcon;
    this.ivLoading = ivLoading;
    this.ivPlayGif = ivPlayGif;
    this.llLoadFail = llLoadFail;
    this.includeLoading = includeLoading;
    this.pbProgressMin = pbProgressMin;
    this.progressCountdown = progressCountdown;
    this.rlCountdown = rlCountdown;
    this.tvFontTextOne = tvFontTextOne;
    this.tvFontTextTwo = tvFontTextTwo;
    this.tvBlackText = tvBlackText;
    this.tvFontTextThree = tvFontTextThree;
    this.tvFontTextFour = tvFontTextFour;
    this.tvMediumTextOne = tvMediumTextOne;
    this.tvMediumTextTwo = tvMediumTextTwo;
    this.videoView = videoView;
    this.extraView = extraView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent given but without attaching, so parent can supply layout
    // params; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_session_play, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView, because
    // parent is only @Nullable for the false case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionPlayBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it at the first id that was not
    // found. For example, if cl_fire is present but cl_gif is absent, the loop breaks on the
    // second lookup with id equal to R.id.cl_gif. That id is then named in the exception below.
    missingId: {
      id = R.id.cl_fire;
      ConstraintLayout clFire = ViewBindings.findChildViewById(rootView, id);
      if (clFire == null) {
        break missingId;
      }

      id = R.id.cl_gif;
      ConstraintLayout clGif = ViewBindings.findChildViewById(rootView, id);
      if (clGif == null) {
        break missingId;
      }

      id = R.id.cl_loading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      // The view found under view_bottom_bar is the one stored as ivFire, so layout edits that
      // touch ivFire must keep this id.
      id = R.id.view_bottom_bar;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      // The view found under divider is the one stored as ivLoading; the id and the field name
      // differ, so keep them paired when editing the layout.
      id = R.id.divider;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_play_gif;
      ImageView ivPlayGif = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayGif == null) {
        break missingId;
      }

      id = R.id.ll_load_fail;
      LinearLayout llLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (llLoadFail == null) {
        break missingId;
      }

      id = R.id.include_loading;
      // Looked up as a plain View so the null check can report include_loading by this method's
      // message before any nested binding is attempted.
      View includeLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (includeLoadingView == null) {
        break missingId;
      }
      // Reached only after the null check above, so an absent include is reported here under
      // include_loading. Any failure inside the nested bind comes from that class instead.
      IncSessionLoadingLayoutBinding includeLoading = IncSessionLoadingLayoutBinding.bind(
          includeLoadingView);

      id = R.id.pb_progress_min;
      PlayerProgressView pbProgressMin = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressMin == null) {
        break missingId;
      }

      id = R.id.progress_countdown;
      CircularSeekBar progressCountdown = ViewBindings.findChildViewById(rootView, id);
      if (progressCountdown == null) {
        break missingId;
      }

      id = R.id.rl_countdown;
      RelativeLayout rlCountdown = ViewBindings.findChildViewById(rootView, id);
      if (rlCountdown == null) {
        break missingId;
      }

      id = R.id.tv_font_text_one;
      FontRTextView tvFontTextOne = ViewBindings.findChildViewById(rootView, id);
      if (tvFontTextOne == null) {
        break missingId;
      }

      id = R.id.tv_font_text_two;
      FontRTextView tvFontTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvFontTextTwo == null) {
        break missingId;
      }

      id = R.id.tv_black_text;
      CustomGothamBlackTextView tvBlackText = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackText == null) {
        break missingId;
      }

      id = R.id.tv_font_text_three;
      FontRTextView tvFontTextThree = ViewBindings.findChildViewById(rootView, id);
      if (tvFontTextThree == null) {
        break missingId;
      }

      id = R.id.tv_font_text_four;
      FontRTextView tvFontTextFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFontTextFour == null) {
        break missingId;
      }

      id = R.id.tv_medium_text_one;
      CustomGothamMediumTextView tvMediumTextOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMediumTextOne == null) {
        break missingId;
      }

      id = R.id.tv_medium_text_two;
      CustomGothamMediumTextView tvMediumTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMediumTextTwo == null) {
        break missingId;
      }

      id = R.id.video_view;
      // DYVideoView is found like the other children; a view of a different class under video_view
      // would fail on assignment with ClassCastException rather than being reported as missing.
      DYVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.extra_view;
      View extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout. Another root type throws
      // ClassCastException here, and only after all the child lookups have succeeded.
      return new ActivitySessionPlayBinding((RelativeLayout) rootView, clFire, clGif, clLoading,
          ivBack2, ivFire, ivPlayIcon, ivLoading, ivPlayGif, llLoadFail, includeLoading,
          pbProgressMin, progressCountdown, rlCountdown, tvFontTextOne, tvFontTextTwo, tvBlackText,
          tvFontTextThree, tvFontTextFour, tvMediumTextOne, tvMediumTextTwo, videoView, extraView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id. An id unknown to these resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type, carrying "Missing required view with ID: "
    // followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
