/*
 * Gives typed access to the views of a dialog layout whose root is an RConstraintLayout. The
 * constructor stores one image, two FontRTextViews, one medium and one bold text view in final
 * fields. getRoot exposes that root typed as a plain View.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogNewInterruptExitReminderBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FontRTextView firstTextView;

  @NonNull
  public final FontRTextView secondTextView;

  @NonNull
  public final CustomGothamMediumTextView mediumTextView;

  @NonNull
  public final CustomGothamBoldTextView boldTextView;

  /**
   * The two FontRTextView parameters share a type, so only their order decides which becomes
   * firstTextView and which becomes secondTextView.
   */
  public DialogNewInterruptExitReminderBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull FontRTextView firstTextView,
      @NonNull FontRTextView secondTextView,
      @NonNull CustomGothamMediumTextView mediumTextView,
      @NonNull CustomGothamBoldTextView boldTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.mediumTextView = mediumTextView;
    this.boldTextView = boldTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
