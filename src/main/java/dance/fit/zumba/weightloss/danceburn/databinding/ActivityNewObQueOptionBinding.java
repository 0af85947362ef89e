package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityNewObQueOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final View back;

  @NonNull
  public final RecyclerView viewPager;

  @NonNull
  public final FontRTextView tvSkip;

  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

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

  public ActivityNewObQueOptionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.rlTop = rootView.findViewById(R.id.rl_top);
    this.back = rootView.findViewById(R.id.back);
    this.viewPager = rootView.findViewById(R.id.view_pager);
    this.tvSkip = rootView.findViewById(R.id.tv_skip);
    this.clStep = rootView.findViewById(R.id.cl_step);
    this.progressBar1 = rootView.findViewById(R.id.progress_bar1);
    this.progressBar2 = rootView.findViewById(R.id.progress_bar2);
    this.progressBar3 = rootView.findViewById(R.id.progress_bar3);
    this.stepDot1 = rootView.findViewById(R.id.step_dot1);
    this.stepDot2 = rootView.findViewById(R.id.step_dot2);
    this.stepDot3 = rootView.findViewById(R.id.step_dot3);
    this.stepDot4 = rootView.findViewById(R.id.step_dot4);
    this.stepIcon1 = rootView.findViewById(R.id.step_icon1);
    this.stepIcon2 = rootView.findViewById(R.id.step_icon2);
    this.stepIcon3 = rootView.findViewById(R.id.step_icon3);
    this.stepIcon4 = rootView.findViewById(R.id.step_icon4);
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
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_ob_que_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewObQueOptionBinding bind(@NonNull View rootView) {
    return new ActivityNewObQueOptionBinding((ConstraintLayout) rootView);
  }
}
