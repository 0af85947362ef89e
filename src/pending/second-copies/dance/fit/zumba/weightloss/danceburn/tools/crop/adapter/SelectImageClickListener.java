package dance.fit.zumba.weightloss.danceburn.tools.crop.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.tools.RequestPermissionUtils;
import dance.fit.zumba.weightloss.danceburn.tools.crop.CoachSelectImagesActivity;
import dance.fit.zumba.weightloss.danceburn.tools.crop.bean.TopicImage;

/**
 * Handles a tap on an image-picker grid cell. With type 0 and the header shown, the tap requests
 * permissions through the activity's callback. Otherwise it toggles the TopicImage at this
 * position, swaps the check icon and keeps the adapter's selectedCount between 0 and maxCount. The
 * activity is then told about the change. Every path reports the click to the analytics tracker
 * before returning.
 */
public final class SelectImageClickListener implements View.OnClickListener {

  public final int position;
  public final GridRecycleViewAdapter adapter;
  public final GridRecycleViewAdapter.ImageViewHolder holder;
  public final int type;

  public SelectImageClickListener(GridRecycleViewAdapter adapter, int type, int position, GridRecycleViewAdapter.ImageViewHolder holder) {
    this.adapter = adapter;
    this.type = type;
    this.position = position;
    this.holder = holder;
  }

  @Override
  @SensorsDataInstrumented
  public final void onClick(View v) {
    CoachSelectImagesActivity activity;
    GridRecycleViewAdapter adapter = this.adapter;
    // Type 0 counts as the header only while the header is shown; with hideHeader set, it is
    // handled as an image.
    if (type == 0 && !adapter.hideHeader) {
      if ((activity = adapter.activity) != null) {
        RequestPermissionUtils.requestPermissions(activity, 4, activity.permissionCallback);
      }
    } else {
      TopicImage image;
      image = (TopicImage) adapter.images.get(position);
      if (image.isSelected()) {
        // If the count is already zero, a deselect does nothing, so the count never goes below
        // zero.
        if (adapter.selectedCount <= 0) {
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
          return;
        }
        holder.selectIcon.setImageResource(R.drawable.ic_image_select_normal);
        image.setSelected(false);
        --adapter.selectedCount;
      } else if (adapter.selectedCount >= adapter.maxCount) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        return;
      } else {
        holder.selectIcon.setImageResource(R.drawable.ic_image_select);
        image.setSelected(true);
        ++adapter.selectedCount;
      }

      // The activity is notified after both selecting and deselecting, with the image whose state
      // changed.
      if ((activity = adapter.activity) != null) {
        activity.onImageSelectChanged(image);
      }
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
}
