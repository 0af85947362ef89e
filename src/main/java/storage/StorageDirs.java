package storage;

/**
 * The folders of downloaded videos and creative images (see app.download.DownloadManager).
 */
public final class StorageDirs {

    private StorageDirs() {
    }

    public static String getVideoDir() {
        return app.download.DownloadManager.getVideoPath();
    }

    public static String getCreativeDir() {
        return app.download.DownloadManager.getImagePath();
    }
}
