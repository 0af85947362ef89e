package dance.fit.zumba.weightloss.danceburn.tools.download;

import app.download.DownloadEntry;

/**
 * Hears the session downloads of app.download.DownloadManager: progress in percent, and each
 * change of an entry's status (running, failed, cancelled, done).
 */
public interface DownloadListener {
    void onDownloadProgress(DownloadEntry entry, int progress);

    void onDownloadStatusChanged(DownloadEntry entry);
}
