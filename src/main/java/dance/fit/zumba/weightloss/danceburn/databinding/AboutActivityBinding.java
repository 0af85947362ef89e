/*
 * Holds eight views of one screen as final fields, so callers reach them directly instead of
 * looking them up by ID. A caller builds it by passing every view to the constructor, and getRoot
 * hands back the top ConstraintLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class AboutActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FontRTextView firstLinkText;

  @NonNull
  public final FontRTextView versionText;

  @NonNull
  public final FontRTextView secondLinkText;

  /**
   * Several parameter names differ from the fields they fill: logoImage is stored as closeImage,
   * titleText as firstLinkText and descriptionText as secondLinkText. Match arguments by position,
   * not by name.
   */
  public AboutActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView logoImage,
      @NonNull View topDivider, @NonNull View bottomDivider, @NonNull FontRTextView titleText,
      @NonNull FontRTextView versionText, @NonNull FontRTextView descriptionText) {
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.closeImage = logoImage;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.firstLinkText = titleText;
    this.versionText = versionText;
    this.secondLinkText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
