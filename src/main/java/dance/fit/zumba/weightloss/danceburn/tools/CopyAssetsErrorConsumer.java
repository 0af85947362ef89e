/*
 * Error consumer for an Rx file-copy chain: on failure it logs the tag, deletes the target file
 * and removes the tag from CommonToolsUtils.downloadTypes.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import com.zhouyou.http.utils.RxUtil;

import io.reactivex.functions.Consumer;

import java.io.File;

import logging.Logger;

/**
 *  assets中复制文件
 */
public final class CopyAssetsErrorConsumer implements Consumer {
    public final String tag;
    public final File targetFile;

    public CopyAssetsErrorConsumer(File targetFile, String tag) {
        this.tag = tag;
        this.targetFile = targetFile;
    }


    @Override
    public final void accept(Object x) throws Exception {
        Throwable throwable = (Throwable) x;
        String tag = this.tag;
        Logger.log("" + tag);
        RxUtil.deleteFile(this.targetFile);
        // This runs after the delete, so the tag is cleared only once the partial file is gone.
        CommonToolsUtils.downloadTypes.remove(tag);
    }
}
