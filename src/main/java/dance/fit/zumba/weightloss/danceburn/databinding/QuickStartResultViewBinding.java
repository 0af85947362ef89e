/*
 * Inflates the quick-start result layout and confirms that seven children exist before building
 * the binding. Inflation and lookup happen in one static method, which wraps the play-button child
 * in its own LayoutPlayButton2Binding and stores it with the back image, seek bar and time text. A
 * missing child ends in a NullPointerException naming its resource.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class QuickStartResultViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * A nested binding for the play-button layout, giving access to that layout's views through its
   * own fields.
   */
  @NonNull
  public final LayoutPlayButton2Binding playButton;

  @NonNull
  public final CircularSeekBar seekBar;

  @NonNull
  public final CustomGothamMediumTextView timeText;

  public QuickStartResultViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull LayoutPlayButton2Binding playButton,
      @NonNull CircularSeekBar seekBar, @NonNull CustomGothamMediumTextView timeText) {
    this.rootView = rootView;
    this.ivBack = backImage;
    this.playButton = playButton;
    this.seekBar = seekBar;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickStartResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root stands alone until a caller adds
    // it to a container.
    View rootView = inflater.inflate(R.layout.quick_start_result_view, null, false);
    // Every required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.fading_image;
      ImageView fadingImage = ViewBindings.findChildViewById(rootView, id);
      if (fadingImage == null) {
        break missingId;
      }

      id = R.id.play_button;
      View playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }
      // Turns the found view into the nested binding that the playButton field stores, rather than
      // keeping the raw View.
      LayoutPlayButton2Binding binding_playButton = LayoutPlayButton2Binding.bind(playButton);

      id = R.id.seek_bar;
      CircularSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.time_text;
      CustomGothamMediumTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomGothamMediumTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.watermark;
      CustomGothamBlackTextView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // Casts the inflated root to ConstraintLayout; a layout whose root is another type fails
      // here with ClassCastException.
      return new QuickStartResultViewBinding((ConstraintLayout) rootView, backImage, binding_playButton,
          seekBar, timeText);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
