/*
 * Groups final references to a dialog's LinearLayout root, two text views and a plain View
 * divider, all assigned once in the constructor.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ObDialogGenerateRemind11Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FontRTextView firstText;

  @NonNull
  public final FontRTextView secondText;

  @NonNull
  public final View divider;

  /**
   * Fields are set in parameter order, from root to divider, and getRoot returns that LinearLayout
   * through the ViewBinding interface as a View.
   */
  public ObDialogGenerateRemind11Binding(@NonNull LinearLayout root,
      @NonNull FontRTextView firstText, @NonNull FontRTextView secondText, @NonNull View divider) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
