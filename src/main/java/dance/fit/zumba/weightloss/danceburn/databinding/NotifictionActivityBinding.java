/*
 * Collects the views of a notification screen: a back button and a guide banner with an icon, a
 * button and two labels. It also holds an action label, an empty-state layout and a RecyclerView
 * of messages inside a RelativeLayout. The constructor takes every view already resolved and
 * stores it unchanged, and getRoot returns the outer LinearLayout that the screen shows.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class NotifictionActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGuideApp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGuideButton;

  @NonNull
  public final ImageView ivGuideIcon;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final RelativeLayout rlMessages;

  @NonNull
  public final FontRTextView tvGuideDesc;

  @NonNull
  public final FontRTextView tvGuideName;

  @NonNull
  public final FontRTextView tvAction;

  /**
   * Ten views plus the root are matched by position. For instance, headerLayout is kept as llEmpty
   * and emptyLayout as rlMessages, while titleText and subtitleText land in tvGuideDesc and
   * tvGuideName.
   */
  public NotifictionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView backIcon,
      @NonNull ImageView shareIcon, @NonNull ImageView moreIcon,
      @NonNull LinearLayout headerLayout, @NonNull RecyclerView notificationRecyclerView,
      @NonNull RelativeLayout emptyLayout, @NonNull FontRTextView titleText,
      @NonNull FontRTextView subtitleText, @NonNull FontRTextView actionText) {
    this.rootView = rootView;
    this.clGuideApp = contentLayout;
    this.ivBack = backIcon;
    this.ivGuideButton = shareIcon;
    this.ivGuideIcon = moreIcon;
    this.llEmpty = headerLayout;
    this.rvMessages = notificationRecyclerView;
    this.rlMessages = emptyLayout;
    this.tvGuideDesc = titleText;
    this.tvGuideName = subtitleText;
    this.tvAction = actionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
