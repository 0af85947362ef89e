package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;

/**
 * Binding for one ruler mark: a value label between two line views.
 */
public final class ItemHeightRulerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineStart;

  @NonNull
  public final CustomGothamBookTextView valueText;

  /**
   * lineStart and lineEnd are both plain Views, passed start then end. Reversing them compiles but
   * exchanges the two lines.
   */
  public ItemHeightRulerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomGothamBookTextView valueText, @NonNull View lineStart, @NonNull View lineEnd) {
    this.rootView = rootView;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
