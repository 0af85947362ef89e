package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ruffian.library.widget.RImageView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityNewObQueOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View back;

  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final View stepDot1;

  @NonNull
  public final View stepDot2;

  @NonNull
  public final View stepDot3;

  @NonNull
  public final View stepDot4;

  @NonNull
  public final RImageView stepIcon1;

  @NonNull
  public final RImageView stepIcon2;

  @NonNull
  public final RImageView stepIcon3;

  @NonNull
  public final RImageView stepIcon4;

  @NonNull
  public final FontRTextView tvSkip;

  @NonNull
  public final ViewPager viewPager;

  public ActivityNewObQueOptionBinding(@NonNull ConstraintLayout rootView, @NonNull View back,
      @NonNull ConstraintLayout clStep, @NonNull ProgressBar progressBar1,
      @NonNull ProgressBar progressBar2, @NonNull ProgressBar progressBar3,
      @NonNull RelativeLayout rlTop, @NonNull View stepDot1, @NonNull View stepDot2,
      @NonNull View stepDot3, @NonNull View stepDot4, @NonNull RImageView stepIcon1,
      @NonNull RImageView stepIcon2, @NonNull RImageView stepIcon3, @NonNull RImageView stepIcon4,
      @NonNull FontRTextView tvSkip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.clStep = clStep;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.rlTop = rlTop;
    this.stepDot1 = stepDot1;
    this.stepDot2 = stepDot2;
    this.stepDot3 = stepDot3;
    this.stepDot4 = stepDot4;
    this.stepIcon1 = stepIcon1;
    this.stepIcon2 = stepIcon2;
    this.stepIcon3 = stepIcon3;
    this.stepIcon4 = stepIcon4;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewObQueOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewObQueOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_ob_que_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewObQueOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cl_step;
      ConstraintLayout clStep = ViewBindings.findChildViewById(rootView, id);
      if (clStep == null) {
        break missingId;
      }

      id = R.id.progress_bar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progress_bar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progress_bar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.step_dot1;
      View stepDot1 = ViewBindings.findChildViewById(rootView, id);
      if (stepDot1 == null) {
        break missingId;
      }

      id = R.id.step_dot2;
      View stepDot2 = ViewBindings.findChildViewById(rootView, id);
      if (stepDot2 == null) {
        break missingId;
      }

      id = R.id.step_dot3;
      View stepDot3 = ViewBindings.findChildViewById(rootView, id);
      if (stepDot3 == null) {
        break missingId;
      }

      id = R.id.step_dot4;
      View stepDot4 = ViewBindings.findChildViewById(rootView, id);
      if (stepDot4 == null) {
        break missingId;
      }

      id = R.id.step_icon1;
      RImageView stepIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (stepIcon1 == null) {
        break missingId;
      }

      id = R.id.step_icon2;
      RImageView stepIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (stepIcon2 == null) {
        break missingId;
      }

      id = R.id.step_icon3;
      RImageView stepIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (stepIcon3 == null) {
        break missingId;
      }

      id = R.id.step_icon4;
      RImageView stepIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (stepIcon4 == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      FontRTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityNewObQueOptionBinding((ConstraintLayout) rootView, back, clStep,
          progressBar1, progressBar2, progressBar3, rlTop, stepDot1, stepDot2, stepDot3, stepDot4,
          stepIcon1, stepIcon2, stepIcon3, stepIcon4, tvSkip, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
