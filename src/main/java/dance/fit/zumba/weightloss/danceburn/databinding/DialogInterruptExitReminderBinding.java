package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Dialog binding whose root is an RConstraintLayout. confirmText and cancelText are both
 * FontRTextView.
 */
public final class DialogInterruptExitReminderBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FontRTextView confirmText;

  @NonNull
  public final FontRTextView cancelText;

  @NonNull
  public final CustomGothamBookTextView messageText;

  /**
   * confirmText comes before cancelText. Both are FontRTextView, so swapping them compiles but
   * ties each action to the other view.
   */
  public DialogInterruptExitReminderBinding(@NonNull RConstraintLayout rootLayout,
      @NonNull ImageView iconImage, @NonNull FontRTextView confirmText,
      @NonNull FontRTextView cancelText, @NonNull CustomGothamBookTextView messageText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
