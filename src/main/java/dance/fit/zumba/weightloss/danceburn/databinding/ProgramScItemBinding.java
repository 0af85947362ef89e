/*
 * Wraps a LinearLayout root and an optional title text view for a program item; getRoot returns
 * the LinearLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;

public final class ProgramScItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Marked Nullable, unlike rootView, so callers must check it for null before use.
   */
  @Nullable
  public final CustomGothamBlackTextView titleText;

  public ProgramScItemBinding(@NonNull LinearLayout rootView,
      @Nullable CustomGothamBlackTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
