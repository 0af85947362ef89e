/*
 * Keeps the views of a single notification row in final fields: an image, an inner LinearLayout
 * and four rounded text views. The row's outer LinearLayout is the root that getRoot hands to
 * adapters or parent views.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class NotificationMessageItemsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final FontRTextView tvContent;

  @NonNull
  public final FontRTextView tvNew;

  @NonNull
  public final FontRTextView tvTime;

  @NonNull
  public final FontRTextView tvTitle;

  /**
   * Order matters more than names here: titleText becomes tvContent, messageText becomes tvNew and
   * actionText becomes tvTitle.
   */
  public NotificationMessageItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull LinearLayout contentLayout,
      @NonNull FontRTextView titleText, @NonNull FontRTextView messageText,
      @NonNull FontRTextView timeText, @NonNull FontRTextView actionText) {
    this.rootView = rootView;
    this.ivImage = iconImage;
    this.llItem = contentLayout;
    this.tvContent = titleText;
    this.tvNew = messageText;
    this.tvTime = timeText;
    this.tvTitle = actionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
