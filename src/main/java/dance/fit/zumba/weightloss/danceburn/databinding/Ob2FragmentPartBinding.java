package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;

/**
 * Final references for a layout with an RConstraintLayout root and two CustomGothamBoldTextViews.
 */
public final class Ob2FragmentPartBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final CustomGothamBoldTextView titleText;

  @NonNull
  public final CustomGothamBoldTextView subtitleText;

  /**
   * titleText and subtitleText share a type, so swapped arguments compile. Nothing is checked.
   */
  public Ob2FragmentPartBinding(@NonNull RConstraintLayout rootView,
      @NonNull CustomGothamBoldTextView titleText, @NonNull CustomGothamBoldTextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
