/*
 * Binds a small layout made of a LinearLayout root and one CustomGothamBlackTextView, both stored
 * once in final fields.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;

public final class PopWeightTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomGothamBlackTextView blackTextView;

  /**
   * getRoot returns rootView, so blackTextView is reachable only through its own field.
   */
  public PopWeightTipsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomGothamBlackTextView blackTextView) {
    this.rootView = rootView;
    this.blackTextView = blackTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
