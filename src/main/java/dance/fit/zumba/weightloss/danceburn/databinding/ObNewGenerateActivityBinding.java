/*
 * Binds the ob_new_generate_activity layout in two stages. First, bind requires four views, found
 * by id under the RConstraintLayout root, and throws a NullPointerException naming the first one
 * that is absent. Then the constructor fills ten more fields by calling findViewById on the root,
 * without checking the results. inflate creates the layout and passes its root to bind, and
 * getRoot returns that root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ObNewGenerateActivityBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final LinearLayout pagContainer;

  /**
   * Filled from the view with id circular_seek_bar.
   */
  @NonNull
  public final CircularSeekBar seekBar;

  /**
   * Filled from the view with id medium_text_view.
   */
  @NonNull
  public final CustomGothamMediumTextView tvStepText;

  @NonNull
  public final CustomGothamBlackTextView tvProgress;

  /**
   * This field and the nine after it are set only in the constructor, from ids that bind does not
   * check.
   */
  @NonNull
  public final View secondProgressView;

  @NonNull
  public final View animationView;

  @NonNull
  public final FontRTextView thirdProgressText;

  @NonNull
  public final View fourthProgressView;

  @NonNull
  public final FontRTextView tvStep;

  @NonNull
  public final FontRTextView firstProgressText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View firstProgressView;

  @NonNull
  public final FontRTextView secondProgressText;

  @NonNull
  public final View thirdProgressView;

  public ObNewGenerateActivityBinding(@NonNull RConstraintLayout rootView,
      @NonNull LinearLayout pagContainer, @NonNull CircularSeekBar seekBar,
      @NonNull CustomGothamMediumTextView tvStepText,
      @NonNull CustomGothamBlackTextView tvProgress) {
    // These first five values come from bind, which has already checked that each one is non-null.
    this.rootView = rootView;
    this.pagContainer = pagContainer;
    this.seekBar = seekBar;
    this.tvStepText = tvStepText;
    this.tvProgress = tvProgress;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.secondProgressView = rootView.findViewById(R.id.second_progress_view);
    this.animationView = rootView.findViewById(R.id.animation_view);
    this.thirdProgressText = rootView.findViewById(R.id.third_progress_text);
    this.fourthProgressView = rootView.findViewById(R.id.fourth_progress_view);
    this.tvStep = rootView.findViewById(R.id.tv_step);
    this.firstProgressText = rootView.findViewById(R.id.first_progress_text);
    this.progressBar = rootView.findViewById(R.id.progress_bar);
    this.firstProgressView = rootView.findViewById(R.id.first_progress_view);
    this.secondProgressText = rootView.findViewById(R.id.second_progress_text);
    this.thirdProgressView = rootView.findViewById(R.id.third_progress_view);
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObNewGenerateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObNewGenerateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for the cast in bind. If attaching is asked
    // for, addView does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.ob_new_generate_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObNewGenerateActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only these four ids are checked. They are looked up in this order, so the first missing
      // one is the id named in the exception.
      id = R.id.pag_container;
      LinearLayout pagContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagContainer == null) {
        break missingId;
      }

      id = R.id.circular_seek_bar;
      CircularSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.medium_text_view;
      CustomGothamMediumTextView tvStepText = ViewBindings.findChildViewById(rootView, id);
      if (tvStepText == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      CustomGothamBlackTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an RConstraintLayout. The
      // constructor then runs the remaining ten lookups on that root.
      return new ObNewGenerateActivityBinding((RConstraintLayout) rootView, pagContainer, seekBar,
          tvStepText, tvProgress);
    }
    // id still holds the lookup that returned null; getResourceName turns it into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
