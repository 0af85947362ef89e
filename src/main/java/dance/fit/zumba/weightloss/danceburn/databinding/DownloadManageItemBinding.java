/*
 * Holds the views of a download-list item: a RelativeLayout root wrapping an RConstraintLayout,
 * several images, a ProgressBar and four FontRTextView labels. All references are set once by the
 * constructor.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DownloadManageItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RConstraintLayout layoutItem;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final RImageView imgCover;

  @NonNull
  public final ImageView imgSticker;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FontRTextView titleTextView;

  @NonNull
  public final FontRTextView progressDescTextView;

  @NonNull
  public final FontRTextView durationTextView;

  @NonNull
  public final FontRTextView progressTextView;

  /**
   * Parameter names differ from field names: viewProgress goes to progressBar, and tvTitle,
   * tvDescription, tvDuration and tvCalories go to titleTextView, progressDescTextView,
   * durationTextView and progressTextView, in that order.
   */
  public DownloadManageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RConstraintLayout layoutItem, @NonNull ImageView imgVip,
      @NonNull RImageView imgCover, @NonNull ImageView imgSticker, @NonNull ImageView imgStatus,
      @NonNull ProgressBar viewProgress, @NonNull FontRTextView tvTitle,
      @NonNull FontRTextView tvDescription, @NonNull FontRTextView tvDuration,
      @NonNull FontRTextView tvCalories) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.imgVip = imgVip;
    this.imgCover = imgCover;
    this.imgSticker = imgSticker;
    this.imgStatus = imgStatus;
    this.progressBar = viewProgress;
    this.titleTextView = tvTitle;
    this.progressDescTextView = tvDescription;
    this.durationTextView = tvDuration;
    this.progressTextView = tvCalories;
  }

  /**
   * Returns the RelativeLayout root, not the inner layoutItem.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
