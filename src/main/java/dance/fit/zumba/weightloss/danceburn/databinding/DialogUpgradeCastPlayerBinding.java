package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Binding for the upgrade-cast player dialog. The root is typed as plain View, so callers cannot
 * rely on it being a ViewGroup.
 */
public final class DialogUpgradeCastPlayerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CustomGothamMediumTextView mediumTextView;

  @NonNull
  public final CustomGothamBoldTextView boldTextView;

  @NonNull
  public final FontRTextView textView;

  /**
   * Every argument has a distinct type, so the compiler catches a misordered call.
   */
  public DialogUpgradeCastPlayerBinding(@NonNull View rootView,
      @NonNull CustomGothamMediumTextView mediumTextView,
      @NonNull CustomGothamBoldTextView boldTextView, @NonNull FontRTextView textView) {
    this.rootView = rootView;
    this.mediumTextView = mediumTextView;
    this.boldTextView = boldTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
