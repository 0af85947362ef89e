package storage;

/**
 * The folders of downloaded videos and images (see app.download.DownloadManager) under the name
 * some pages import.
 */
public final class DownloadManager {

    private DownloadManager() {
    }

    public static String getVideoDir() {
        return app.download.DownloadManager.getVideoPath();
    }

    public static String getVideoCacheDir() {
        return app.download.DownloadManager.getVideoPath();
    }

    public static String getDownloadDir() {
        return app.download.DownloadManager.getVideoPath();
    }

    public static String getImageDir() {
        return app.download.DownloadManager.getImagePath();
    }
}
