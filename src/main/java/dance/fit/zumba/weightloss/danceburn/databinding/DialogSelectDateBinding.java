package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

/**
 * Binding for the select-date dialog. The root is an RConstraintLayout holding a LinearLayout and
 * two Gotham medium text views.
 */
public final class DialogSelectDateBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CustomGothamMediumTextView firstTextView;

  @NonNull
  public final CustomGothamMediumTextView secondTextView;

  /**
   * Both text views are CustomGothamMediumTextView, so swapping them compiles but exchanges the
   * fields.
   */
  public DialogSelectDateBinding(@NonNull RConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull CustomGothamMediumTextView firstTextView,
      @NonNull CustomGothamMediumTextView secondTextView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
