/*
 * Success consumer for an Rx download chain: it receives the temporary file, logs the tag, deletes
 * any existing target and renames the temporary file onto it.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import com.zhouyou.http.utils.RxUtil;

import io.reactivex.functions.Consumer;

import java.io.File;

import logging.Logger;

/**
 * 重命名临时下载文件
 */
public final class FileRenameConsumer implements Consumer {
    public final String tag;
    public final File targetFile;

    public FileRenameConsumer(File targetFile, String tag) {
        this.tag = tag;
        this.targetFile = targetFile;
    }

    @Override
    public final void accept(Object x) throws Exception {
        File file = (File) x;
        Logger.log("" + tag);
        // The target is deleted first so the rename does not run into an older copy.
        RxUtil.deleteFile(this.targetFile);
        file.renameTo(this.targetFile);
    }
}
