/*
 * Gives typed, final references to the views of the sc_continuous_play_countdown_layout resource.
 * Both inflate overloads build the view tree and pass its root to bind, which looks up five
 * required children by id in a fixed order. Only when every lookup succeeds does bind call the
 * constructor, so bind never returns a binding with an unset view. The first missing id ends the
 * search with a NullPointerException that names it.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ScContinuousPlayCountdownLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlReplay;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final CircularSeekBar seekBar;

  @NonNull
  public final FontRTextView tvCountdown;

  @NonNull
  public final FontRTextView tvLeave;

  public ScContinuousPlayCountdownLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlReplay,
      @NonNull RelativeLayout rlStart,
      @NonNull CircularSeekBar seekBar,
      @NonNull FontRTextView tvCountdown,
      @NonNull FontRTextView tvLeave) {
    this.rootView = rootView;
    this.rlReplay = rlReplay;
    this.rlStart = rlStart;
    this.seekBar = seekBar;
    this.tvCountdown = tvCountdown;
    this.tvLeave = tvLeave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScContinuousPlayCountdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScContinuousPlayCountdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take layout parameters from the parent while the
    // returned view stays the inflated root; attaching happens by hand below.
    View root = inflater.inflate(R.layout.sc_continuous_play_countdown_layout, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScContinuousPlayCountdownLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before checking the view, so a break leaves id holding the first id
    // that was not found.
    missingId: {
      id = R.id.rl_replay;
      RelativeLayout rlReplay = ViewBindings.findChildViewById(rootView, id);
      if (rlReplay == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      CircularSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      FontRTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      FontRTextView tvLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvLeave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ScContinuousPlayCountdownLayoutBinding((ConstraintLayout) rootView, rlReplay, rlStart, seekBar, tvCountdown, tvLeave);
    }
    // For example, with rl_start absent the break happens at that check, id still equals
    // R.id.rl_start, and getResourceName yields a name ending in :id/rl_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
