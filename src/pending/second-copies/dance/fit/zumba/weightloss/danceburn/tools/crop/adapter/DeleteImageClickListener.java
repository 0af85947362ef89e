/*
 * Handles a tap on the delete control of a selected image. It takes the entry's string at this
 * position in the activity's selectedImages, finds the grid image with the same URL, and clears
 * its selection. It also lowers the grid's selected count, refreshes that row and notifies the
 * activity. The click is reported to the analytics tracker in every case.
 */
package dance.fit.zumba.weightloss.danceburn.tools.crop.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.tools.crop.CoachSelectImagesActivity;
import dance.fit.zumba.weightloss.danceburn.tools.crop.bean.TopicImage;

import java.util.ArrayList;

public final class DeleteImageClickListener implements View.OnClickListener {

  public final int position;
  public final PicSelectedAdapter adapter;

  public DeleteImageClickListener(PicSelectedAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  @SensorsDataInstrumented
  public final void onClick(View v) {
    PicSelectedAdapter adapter = this.adapter;
    if (adapter.activity != null) {
      CoachSelectImagesActivity activity = adapter.activity;

      GridRecycleViewAdapter gridAdapter = activity.gridAdapter;
      // The list entry's toString is compared with each TopicImage URL, and the break means only
      // the first match is changed.
      String url = activity.selectedImages.get(position).toString();
      // unselect the grid item showing the removed image
      for (int index = 0; index < gridAdapter.images.size(); index++) {
        ArrayList images = gridAdapter.images;
        if (url.equals(((TopicImage) images.get(index)).getUrl())) {
          TopicImage image = (TopicImage) images.get(index);
          image.setSelected(false);
          gridAdapter.selectedCount--;
          // When the grid shows its header item, rows are shifted by one, so image index 4
          // refreshes adapter row 5.
          gridAdapter.notifyItemChanged(!gridAdapter.hideHeader ? index + 1 : index);
          CoachSelectImagesActivity gridActivity = gridAdapter.activity;
          if (gridActivity != null) {
            gridActivity.onImageSelectChanged(image);
          }
          break;
        }
      }

    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
}
