/*
 * Handles the delete icon on a selected-image thumbnail. It finds the grid image with the same URL
 * as the selected path at this position, unselects it, lowers the grid's selectedCount, redraws
 * that grid cell and tells the activity. Only the first matching image is changed.
 */
package dance.fit.zumba.weightloss.danceburn.tools.crop.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.tools.crop.bean.TopicImage;

public final class PicItemClickListener implements View.OnClickListener {
    public final PicSelectedAdapter adapter;
    /**
     * Index into the activity's selectedPaths, fixed when the thumbnail was bound.
     */
    public final int position;

    public PicItemClickListener(PicSelectedAdapter adapter,
                                 int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (adapter.activity != null) {
            GridRecycleViewAdapter gridAdapter = adapter.activity.gridAdapter;
            // The path string is compared with each grid image's URL.
            String targetChecked = adapter.activity.selectedPaths.get(position).toString();
            // Unselect the matching image in the grid
            for (int i = 0; i < gridAdapter.images.size(); i++) {
                if (targetChecked.equals(((TopicImage) gridAdapter.images.get(i)).getUrl())) {
                    TopicImage image = (TopicImage) gridAdapter.images.get(i);
                    image.setSelected(false);
                    // Decremented without the lower-bound check the grid listener applies.
                    gridAdapter.selectedCount--;
                    // Converts the image index to an adapter position, adding 1 while the add cell
                    // is shown.
                    gridAdapter.notifyItemChanged(gridAdapter.hideAddItem ? i : i + 1);
                    if (gridAdapter.activity != null) {
                        gridAdapter.activity.onImageSelectChanged(image);
                    }
                    break;
                }
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
