/*
 * Deletes one downloaded item when its button is clicked. It removes the task from the download
 * manager, deletes the file, deletes the database row, then drops the item from the adapter's list
 * and refreshes the rows that shifted. If any step throws, the remaining steps are skipped and the
 * stack trace is printed. Click tracking runs in every case.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.room.DanceDatabase;
import dance.fit.zumba.weightloss.danceburn.session.bean.DownloadManageBean;

import app.download.DownloadManager;
import utils.FileUtils;

import java.io.File;
import java.util.List;

public final class DownloadDeleteClickListener implements View.OnClickListener {

    public final DownloadManageAdapter adapter;
    public final DownloadManageBean bean;
    /**
     * The position is fixed when the listener is created, and it must still index the same row in
     * the adapter's list at click time.
     */
    public final int position;

    public DownloadDeleteClickListener(DownloadManageAdapter adapter, DownloadManageBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        DownloadManageBean bean = this.bean;
        int position = this.position;
        DownloadManageAdapter adapter = this.adapter;
        try {
            DownloadManager.getInstance().cancelDownload(bean.getDownloadWrapper());
            FileUtils.deleteFile(new File(bean.getDownloadWrapper().getFilePath()));
            DanceDatabase.getInstance().getDownloadWrapperDao().delete(bean.getDownloadWrapper().taskId);
            List<DownloadManageBean> items = adapter.dataList;
            items.remove(position);
            adapter.notifyItemRemoved(position);
            // Rows after the removed one move up, so they are rebound. For example, removing
            // position 2 from 5 items leaves 4, and positions 2 and 3 are refreshed. If the last
            // row was removed, position equals the new size and no rebinding is needed.
            if (position != items.size()) {
                adapter.notifyItemRangeChanged(position, items.size() - position);
            }
            DownloadManageAdapter.OnItemClickListener listener = adapter.itemClickListener;
            if (listener != null) {
                listener.onSingleDelete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
