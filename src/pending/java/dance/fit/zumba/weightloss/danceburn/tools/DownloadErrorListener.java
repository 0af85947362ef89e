package dance.fit.zumba.weightloss.danceburn.tools;

import io.reactivex.functions.Consumer;

import java.io.File;

import log.Logger;

/**
 * A failed resource download: the url may be fetched again, and no empty file is left under the
 * name the callers look for.
 */
public final class DownloadErrorListener implements Consumer<Throwable> {
    public final File videoFile;
    public final String url;

    public DownloadErrorListener(File videoFile, String url) {
        this.videoFile = videoFile;
        this.url = url;
    }

    @Override
    public void accept(Throwable throwable) {
        Logger.log("下载失败：" + url + " " + throwable);
        if (videoFile.exists() && videoFile.length() == 0) {
            videoFile.delete();
        }
        CommonToolsUtils.downloadTypes.remove(url);
    }
}
