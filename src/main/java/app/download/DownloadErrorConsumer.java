package app.download;

import dance.fit.zumba.weightloss.danceburn.tools.download.DownloadListener;

import io.reactivex.functions.Consumer;

/**
 * A failed download: the entry is saved with status 4, the listeners hear of it, and its request
 * is dropped so it can be started again.
 */
public final class DownloadErrorConsumer implements Consumer<Throwable> {
    public final DownloadManager manager;
    public final DownloadEntry entry;

    public DownloadErrorConsumer(DownloadManager manager, DownloadEntry entry) {
        this.manager = manager;
        this.entry = entry;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        entry.status = 4;
        manager.downloadDao.saveWrapper(entry);
        for (DownloadListener listener : manager.listeners) {
            listener.onDownloadStatusChanged(entry);
        }
        manager.requests.remove(entry.taskId);
    }
}
