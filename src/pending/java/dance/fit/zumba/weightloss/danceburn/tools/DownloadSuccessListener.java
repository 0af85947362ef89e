package dance.fit.zumba.weightloss.danceburn.tools;

import java.io.File;

import io.reactivex.functions.Consumer;
import log.Logger;

/**
 * A finished resource download: the file, saved under a temporary name, takes the name that
 * CommonToolsUtils.downloadFile checks, and the url may be downloaded again.
 */
public final class DownloadSuccessListener implements Consumer<File> {
    public final File targetFile;
    public final String url;

    public DownloadSuccessListener(File targetFile, String url) {
        this.targetFile = targetFile;
        this.url = url;
    }

    @Override
    public void accept(File file) {
        CommonToolsUtils.downloadTypes.remove(url);
        if (file != null && !file.equals(targetFile)) {
            targetFile.delete();
            if (!file.renameTo(targetFile)) {
                file.delete();
            }
        }
        Logger.log("下载完成：" + url);
    }
}
