/*
 * Handles a finished download. It re-checks the entry's files on disk and saves the entry's final
 * status through the manager's DAO. It then reports to listeners and removes the task's request
 * from the manager.
 */
package app.download;

import dance.fit.zumba.weightloss.danceburn.room.dao.DownloadWrapperDao;
import dance.fit.zumba.weightloss.danceburn.tools.download.DownloadListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Iterator;

public final class DownloadCompleteConsumer implements Consumer<File> {
    public final DownloadManager manager;
    public final DownloadEntry entry;

    public DownloadCompleteConsumer(DownloadManager manager, DownloadEntry entry) {
        this.manager = manager;
        this.entry = entry;
    }

    public final void accept(File t) {
        DownloadManager dm = this.manager;
        DownloadEntry dw = this.entry;
        // checkDownloaded can delete the regular files in the entry's directory when neither
        // expected file has content, so a failed check also clears the directory.
        boolean success = dw.checkDownloaded();
        DownloadWrapperDao dao = dm.downloadDao;
        if (success) {
            dw.status = 6;
            dao.saveWrapper(dw);
            // On success, listeners hear only a progress of 100. On failure they get
            // onDownloadStatusChanged with status 4.
            dm.notifyProgress(dw, 100);
        } else {
            dw.status = 4;
            dao.saveWrapper(dw);
            Iterator it = dm.listeners.iterator();
            while (it.hasNext()) {
                ((DownloadListener) it.next()).onDownloadStatusChanged(dw);
            }
        }
        // This runs on both branches, so a later startDownload for this taskId is no longer
        // blocked by the in-flight check.
        dm.requests.remove(dw.taskId);
    }
}
