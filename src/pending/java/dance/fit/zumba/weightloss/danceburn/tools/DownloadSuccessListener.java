package dance.fit.zumba.weightloss.danceburn.tools;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * A finished resource download: the file, saved under a temporary name, takes the name the
 * callers look for, and the url may be fetched again.
 */
public final class DownloadSuccessListener implements Consumer<File> {
    public final File videoFile;
    public final String url;

    public DownloadSuccessListener(File videoFile, String url) {
        this.videoFile = videoFile;
        this.url = url;
    }

    @Override
    public void accept(File file) {
        if (file != null && file.length() > 0 && !file.equals(videoFile)) {
            videoFile.delete();
            file.renameTo(videoFile);
        }
        CommonToolsUtils.downloadTypes.remove(url);
    }
}
