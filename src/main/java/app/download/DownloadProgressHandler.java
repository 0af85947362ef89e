package app.download;

import com.zhouyou.http.callback.ProgressHandler;

/**
 * Copies a running download's sizes and percent into its entry, saves them and tells the
 * manager's listeners. Called on the main thread.
 */
public final class DownloadProgressHandler implements ProgressHandler {
    public final DownloadManager manager;
    public final DownloadEntry entry;

    public DownloadProgressHandler(DownloadManager manager, DownloadEntry entry) {
        this.manager = manager;
        this.entry = entry;
    }

    @Override
    public void updateProgress(long contentLength, long currentLength, int progress) {
        entry.contentLength = contentLength;
        entry.currentLength = currentLength;
        entry.progress = progress;
        manager.downloadDao.saveWrapper(entry);
        manager.notifyProgress(entry, progress);
    }
}
