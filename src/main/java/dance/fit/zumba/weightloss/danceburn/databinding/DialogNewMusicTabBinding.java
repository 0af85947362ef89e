/*
 * Keeps final references to a root ConstraintLayout, an icon and two text views, set once by the
 * constructor so callers can read them directly.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogNewMusicTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FontRTextView firstText;

  @NonNull
  public final FontRTextView secondText;

  public DialogNewMusicTabBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
      @NonNull FontRTextView firstText, @NonNull FontRTextView secondText) {
    this.root = root;
    this.icon = icon;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
