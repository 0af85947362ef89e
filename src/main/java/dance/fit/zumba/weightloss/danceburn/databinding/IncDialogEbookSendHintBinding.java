/*
 * Holds final references to an RConstraintLayout root, two image views and two text views, set
 * once by the constructor; getRoot returns the root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class IncDialogEbookSendHintBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FontRTextView tvGotIt;

  @NonNull
  public final CustomGothamMediumTextView tvReportProblem;

  public IncDialogEbookSendHintBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull FontRTextView titleText,
      @NonNull CustomGothamMediumTextView mediumTextView) {
    this.rootView = rootView;
    // firstImage is stored as ivClose and secondImage as ivIcon; both are ImageView, so argument
    // order alone sets which is which. titleText becomes tvGotIt and mediumTextView becomes
    // tvReportProblem.
    this.ivClose = firstImage;
    this.ivIcon = secondImage;
    this.tvGotIt = titleText;
    this.tvReportProblem = mediumTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
