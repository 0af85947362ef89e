/*
 * Holds the select-result screen's back image, a nested play-button binding and three
 * FontRTextView labels under a ConstraintLayout root; getRoot returns that root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class QuickstartSelectResultActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView tvDuration;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LayoutPlayButtonBinding playButton;

  @NonNull
  public final FontRTextView tvSessionCount;

  @NonNull
  public final FontRTextView tvStyle;

  /**
   * The three text parameters map to differently named fields: actionText becomes tvDuration,
   * messageText becomes tvSessionCount and titleText becomes tvStyle; they share one type, so an
   * ordering slip still compiles.
   */
  public QuickstartSelectResultActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull LayoutPlayButtonBinding playButton,
      @NonNull FontRTextView actionText, @NonNull FontRTextView messageText,
      @NonNull FontRTextView titleText) {
    this.rootView = rootView;
    this.tvDuration = actionText;
    this.ivBack = backImage;
    this.playButton = playButton;
    this.tvSessionCount = messageText;
    this.tvStyle = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
