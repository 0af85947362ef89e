/*
 * Creates and holds the views of an onboarding part screen: two bold labels, a medium-weight
 * prompt and a rounded button under a rounded ConstraintLayout. inflate builds the layout and
 * passes it to bind. bind finds each required child by id and either returns a complete binding or
 * throws.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

import dance.fit.zumba.weightloss.danceburn.R;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class Ob2FragmentPartBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final CustomGothamBoldTextView titleText;

  @NonNull
  public final CustomGothamBoldTextView subtitleText;

  @NonNull
  public final CustomGothamMediumTextView promptView;

  @NonNull
  public final RTextView button;

  public Ob2FragmentPartBinding(@NonNull RConstraintLayout rootView,
      @NonNull CustomGothamBoldTextView titleText, @NonNull CustomGothamBoldTextView subtitleText,
      @NonNull CustomGothamMediumTextView promptView, @NonNull RTextView button) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.promptView = promptView;
    this.button = button;
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters and the caller
   * must add getRoot to a container itself.
   */
  @NonNull
  public static Ob2FragmentPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return bind(inflater.inflate(R.layout.ob2_fragment_part, parent, false));
  }

  @NonNull
  public static Ob2FragmentPartBinding bind(@NonNull View root) {
    // id always holds the id last searched, so a failed lookup lets the exception below name that
    // view. For example, a missing subtitle_text leaves id at R.id.subtitle_text.
    int id = R.id.title_text;
    CustomGothamBoldTextView titleText = root.findViewById(id);
    if (titleText != null) {
      id = R.id.subtitle_text;
      CustomGothamBoldTextView subtitleText = root.findViewById(id);
      if (subtitleText != null) {
        id = R.id.prompt_view;
        CustomGothamMediumTextView promptView = root.findViewById(id);
        if (promptView != null) {
          id = R.id.button;
          RTextView button = root.findViewById(id);
          if (button != null) {
            // The root is cast to RConstraintLayout, so a layout with a different top view fails
            // here with ClassCastException.
            return new Ob2FragmentPartBinding((RConstraintLayout) root, titleText, subtitleText, promptView, button);
          }
        }
      }
    }
    // Reached only when some lookup returned null; getResourceName turns the numeric id into its
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
