package dance.fit.zumba.weightloss.danceburn.tools;

import java.io.File;

import io.reactivex.functions.Consumer;
import log.Logger;

/**
 * A failed resource download: any partial file is removed and the url may be downloaded again.
 */
public final class DownloadErrorListener implements Consumer<Throwable> {
    public final File targetFile;
    public final String url;

    public DownloadErrorListener(File targetFile, String url) {
        this.targetFile = targetFile;
        this.url = url;
    }

    @Override
    public void accept(Throwable throwable) {
        CommonToolsUtils.downloadTypes.remove(url);
        if (targetFile.exists() && targetFile.length() == 0) {
            targetFile.delete();
        }
        Logger.log("下载失败：" + url + " " + throwable);
    }
}
