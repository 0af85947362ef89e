/*
 * Runs as an RxJava Consumer that receives the failure; the file and cache key are fixed at
 * construction, so each instance cleans up one file and key pair in the shared
 * CommonToolsUtils.downloadTypes collection.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import com.zhouyou.http.utils.RxUtil;

import io.reactivex.functions.Consumer;

import java.io.File;

import logging.Logger;

/**
 * 出错时记录键名，删除文件并从 CommonToolsUtils 的集合中移除该键。
 */
public final class FileDeleteErrorConsumer implements Consumer {
  public final String cacheKey;
  public final File file;

  public FileDeleteErrorConsumer(File file, String cacheKey) {
    this.cacheKey = cacheKey;
    this.file = file;
  }

  @Override
  public final void accept(Object throwable) throws Exception {
    Throwable error = (Throwable) throwable;
    String cacheKey = this.cacheKey;
    Logger.log("" + cacheKey);

    RxUtil.deleteFile(file);
    CommonToolsUtils.downloadTypes.remove(cacheKey);
  }
}
