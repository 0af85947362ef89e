/*
 * Binds the layout_weekly_task layout to three ImageViews, a RecyclerView, a ProgressBar and a
 * FontRTextView beside its ConstraintLayout root. inflate produces the tree and hands the root to
 * bind. bind resolves the six ids in order and either returns a holder with all of them or throws
 * for the first one missing.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class LayoutWeeklyTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRewardFirst;

  @NonNull
  public final ImageView ivRewardSecond;

  @NonNull
  public final ImageView ivRewardFinal;

  /**
   * Holds only the RecyclerView reference; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final ProgressBar progressTasks;

  @NonNull
  public final FontRTextView tvLeftTime;

  /**
   * The three ImageView parameters share a type, so their order against the call in bind decides
   * which field gets which view; a mix-up would still compile.
   */
  public LayoutWeeklyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRewardFirst, @NonNull ImageView ivRewardSecond,
      @NonNull ImageView ivRewardFinal, @NonNull RecyclerView rvTasks,
      @NonNull ProgressBar progressTasks, @NonNull FontRTextView tvLeftTime) {
    this.rootView = rootView;
    this.ivRewardFirst = ivRewardFirst;
    this.ivRewardSecond = ivRewardSecond;
    this.ivRewardFinal = ivRewardFinal;
    this.rvTasks = rvTasks;
    this.progressTasks = progressTasks;
    this.tvLeftTime = tvLeftTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeeklyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeeklyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so a given parent only supplies layout
    // parameters. The addView below attaches the root when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_weekly_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeeklyTaskBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup. With the three reward images found but rv_tasks
    // absent, the message names rv_tasks, and progress_tasks and tv_left_time are never searched.
    missingId: {
      id = R.id.iv_reward_first;
      ImageView ivRewardFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardFirst == null) {
        break missingId;
      }

      id = R.id.iv_reward_second;
      ImageView ivRewardSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardSecond == null) {
        break missingId;
      }

      id = R.id.iv_reward_final;
      ImageView ivRewardFinal = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardFinal == null) {
        break missingId;
      }

      id = R.id.rv_tasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.progress_tasks;
      ProgressBar progressTasks = ViewBindings.findChildViewById(rootView, id);
      if (progressTasks == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      FontRTextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; otherwise ClassCastException is thrown
      // rather than the missing-view exception.
      return new LayoutWeeklyTaskBinding((ConstraintLayout) rootView, ivRewardFirst, ivRewardSecond,
          ivRewardFinal, rvTasks, progressTasks, tvLeftTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
