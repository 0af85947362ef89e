/*
 * Holds final references to a dialog's root container and two text views, all set once by the
 * constructor.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogAddCollectBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout root;

  @NonNull
  public final FontRTextView rtvDone;

  @NonNull
  public final FontRTextView tvGotoCollect;

  /**
   * Binds by position: the first text view becomes rtvDone and the second becomes tvGotoCollect,
   * so swapping the arguments swaps the fields.
   */
  public DialogAddCollectBinding(@NonNull RConstraintLayout root,
      @NonNull FontRTextView firstText, @NonNull FontRTextView secondText) {
    this.root = root;
    this.rtvDone = firstText;
    this.tvGotoCollect = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
