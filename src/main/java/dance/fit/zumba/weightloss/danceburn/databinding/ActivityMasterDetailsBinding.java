/*
 * Holds typed references to the views of R.layout.activity_master_details: a DYVideoView with a
 * cover image, a progress bar, image buttons, a seek bar and time text views, plus a TabLayout, a
 * ViewPager, a start area and a LoadingStatusView. inflate builds the tree and hands its root to
 * bind. bind requires sixteen child ids and throws an exception naming the first id it cannot
 * find. The constructor is reached only after every lookup succeeds and just stores the views, so
 * all checking lives in bind.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView;
import dance.fit.zumba.weightloss.player.view.DYVideoView;

public final class ActivityMasterDetailsBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout by bind. Every other field is a view found beneath
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DYVideoView videoView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LinearLayout llController;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final FontRTextView tvCurrentTime;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final FontRTextView tvTotalTime;

  /**
   * Looked up on its own with no link to viewPager, because this class only finds views.
   * Connecting the tabs to the pager is left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final FontRTextView tvStart;

  @NonNull
  public final LoadingStatusView loadingView;

  /**
   * Stores the sixteen views in the order bind passes them and checks nothing. Reordering these
   * parameters means changing the call in bind to match.
   */
  public ActivityMasterDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull DYVideoView videoView, @NonNull ImageView ivCover, @NonNull ProgressBar progressBar, @NonNull LinearLayout toolbar, @NonNull ImageView ivBack, @NonNull ImageView ivVolume, @NonNull LinearLayout llController, @NonNull ImageView ivPlay, @NonNull FontRTextView tvCurrentTime, @NonNull SeekBar seekBar, @NonNull FontRTextView tvTotalTime, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager, @NonNull ConstraintLayout clStart, @NonNull FontRTextView tvStart, @NonNull LoadingStatusView loadingView) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.ivCover = ivCover;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.ivVolume = ivVolume;
    this.llController = llController;
    this.ivPlay = ivPlay;
    this.tvCurrentTime = tvCurrentTime;
    this.seekBar = seekBar;
    this.tvTotalTime = tvTotalTime;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.clStart = clStart;
    this.tvStart = tvStart;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no container LayoutParams, and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind sees the layout's own root rather than the parent.
    // The optional attach happens by hand below.
    View root = inflater.inflate(R.layout.activity_master_details, parent, false);
    // attachToParent as true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching. A break out of this labeled block therefore leaves id
    // naming the view that was not found.
    missingId: {
      // Lookups start with video_view and run in a fixed order. That order only affects which id
      // the error names when more than one view is missing.
      id = R.id.video_view;
      DYVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The generic lookup's result is cast to LinearLayout. Any view under this id that is not a
      // LinearLayout fails with ClassCastException at this assignment.
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.ll_controller;
      LinearLayout llController = ViewBindings.findChildViewById(rootView, id);
      if (llController == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      FontRTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      FontRTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.cl_start;
      ConstraintLayout clStart = ViewBindings.findChildViewById(rootView, id);
      if (clStart == null) {
        break missingId;
      }

      id = R.id.tv_start;
      FontRTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityMasterDetailsBinding((ConstraintLayout) rootView, videoView, ivCover, progressBar, toolbar, ivBack, ivVolume, llController, ivPlay, tvCurrentTime, seekBar, tvTotalTime, tabLayout, viewPager, clStart, tvStart, loadingView);
    }
    // Example: with both seek_bar and tab_layout missing, the search stops at seek_bar, so id is
    // R.id.seek_bar here. tab_layout is only reported once seek_bar is present again.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName above gives the full package:type/entry name for the message. Throwing here
    // keeps a binding with a null required field from ever being built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
