package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;

/**
 * The root holds two nested bindings. The countdown and session views are reached through those
 * binding objects, not through fields here.
 */
public final class ActivityScContinuousPlayBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final ScContinuousPlayCountdownLayoutBinding countDownLayout;

  @NonNull
  public final ScContinuousPlaySessionLayoutBinding sessionLayout;

  public ActivityScContinuousPlayBinding(@NonNull RLinearLayout rootView,
      @NonNull ScContinuousPlayCountdownLayoutBinding countDownLayout,
      @NonNull ScContinuousPlaySessionLayoutBinding sessionLayout) {
    this.rootView = rootView;
    this.countDownLayout = countDownLayout;
    this.sessionLayout = sessionLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
