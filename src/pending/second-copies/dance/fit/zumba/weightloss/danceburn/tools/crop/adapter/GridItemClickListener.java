/*
 * Handles a tap on one cell of the image grid. When the add cell is shown, cell 0 asks the owning
 * activity for permission through its callback. Any other cell toggles its TopicImage's selection,
 * keeps the adapter's selectedCount between 0 and maxSelectCount, updates the check icon in place
 * and tells the activity. Every exit path reports the click to the analytics tracker.
 */
package dance.fit.zumba.weightloss.danceburn.tools.crop.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.tools.PermissionRequestHelper;
import dance.fit.zumba.weightloss.danceburn.tools.crop.bean.TopicImage;

public final class GridItemClickListener implements View.OnClickListener {
    /**
     * The adapter whose images list and selectedCount this listener reads and changes.
     */
    public final GridRecycleViewAdapter adapter;
    public final int position;
    public final GridRecycleViewAdapter.GridViewHolder holder;
    /**
     * Index into adapter.images. It is one less than position when the add cell is shown.
     */
    public final int imageIndex;

    public GridItemClickListener(GridRecycleViewAdapter adapter,
                                 int position, int index,
                                 GridRecycleViewAdapter.GridViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.imageIndex = index;
        this.holder = holder;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Cell 0 is the add cell only while hideAddItem is false. With it hidden, cell 0 is an
        // ordinary image.
        if (position == 0 && !adapter.hideAddItem) {
            if (adapter.activity != null) {
                PermissionRequestHelper.requestPermission(adapter.activity, adapter.activity.permissionCallback);
            }
        } else {
            TopicImage image = (TopicImage) adapter.images.get(imageIndex);
            if (image.isSelected()) {
                // Refuses to unselect when the count is already 0, but still tracks the click.
                if (adapter.selectedCount <= 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The icon is changed on the held view without notifying the adapter.
                holder.checkIcon.setImageResource(R.drawable.check_item_un_selected);
                image.setSelected(false);
                adapter.selectedCount--;
            } else {
                // Refuses a new selection once maxSelectCount is reached. For example, with a max
                // of 9 and 9 selected, the tap does nothing but get tracked.
                if (adapter.selectedCount >= adapter.maxSelectCount) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                holder.checkIcon.setImageResource(R.drawable.check_item_selected);
                image.setSelected(true);
                adapter.selectedCount++;
            }
            if (adapter.activity != null) {
                adapter.activity.onImageSelectChanged(image);
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
