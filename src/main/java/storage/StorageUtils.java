package storage;

/**
 * The folder of downloaded videos (see app.download.DownloadManager) under the name some pages use.
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    public static String getVideoDir() {
        return app.download.DownloadManager.getVideoPath();
    }
}
