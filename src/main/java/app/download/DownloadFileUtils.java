/*
 * Provides the presence check that DownloadEntry uses for its directory and files.
 */
package app.download;

import java.io.File;

public final class DownloadFileUtils {

  // 存在且为目录或非空文件
  public static boolean hasContent(File file) {
    if (!file.exists()) {
      return false;
    }

    return file.isDirectory() || file.length() > 0;
  }

}
