/*
 * Inflates activity_sc_continuous_play and binds two included sub-layouts, each wrapped by its own
 * binding class. The inflate overloads create the view tree and hand it to bind, which finds
 * countdown_layout and then session_layout, passes each found view to the matching binding's bind,
 * and casts the root to RLinearLayout. A missing child leaves the labeled block with id set to
 * that child's ID, whose resource name becomes the exception message.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;

public final class ActivityScContinuousPlayBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final ScContinuousPlayCountdownLayoutBinding countdownLayout;

  @NonNull
  public final ScContinuousPlaySessionLayoutBinding sessionLayout;

  public ActivityScContinuousPlayBinding(@NonNull RLinearLayout rootView,
      @NonNull ScContinuousPlayCountdownLayoutBinding countDownLayout,
      @NonNull ScContinuousPlaySessionLayoutBinding sessionLayout) {
    this.rootView = rootView;
    this.countdownLayout = countDownLayout;
    this.sessionLayout = sessionLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScContinuousPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: null parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScContinuousPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here, the inflater uses parent only to build the root's layout
    // parameters; attaching happens on the next lines, which need parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sc_continuous_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScContinuousPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countdown_layout;
      View countDownLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayoutView == null) {
        break missingId;
      }
      // The countdown binding is built before session_layout is checked, so if session_layout is
      // missing, that binding is dropped and the message names session_layout.
      ScContinuousPlayCountdownLayoutBinding countDownLayout = ScContinuousPlayCountdownLayoutBinding.bind(countDownLayoutView);

      id = R.id.session_layout;
      View sessionLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (sessionLayoutView == null) {
        break missingId;
      }
      ScContinuousPlaySessionLayoutBinding sessionLayout = ScContinuousPlaySessionLayoutBinding.bind(sessionLayoutView);

      return new ActivityScContinuousPlayBinding((RLinearLayout) rootView, countDownLayout,
          sessionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
