/*
 * A Room entity for one download task, keyed by taskId. It also maps its url and resourceId to a
 * location on disk and checks whether that location already holds content. The directory comes
 * from DownloadManager.getSessionPath and the file name from the url's last segment, and both
 * check methods combine the two. lastUpdateTime and pendingCount are @Ignore fields, so they live
 * only in memory.
 */
package app.download;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.zhouyou.http.utils.HttpUtil;

import java.io.File;

@Entity
public final class DownloadEntry {

  @NonNull @PrimaryKey
  public String taskId;
  public int resourceType;
  public String resourceId;
  public String userId;
  public String sessionInfo;
  public String language;
  public long contentLength;
  public long currentLength;

  public String url;
  public int progress;

  public long createTime = System.currentTimeMillis();

  @Ignore
  public long lastUpdateTime;

  @Ignore
  public int pendingCount;

  /**
   * Starts at 1. The download code sets it to 2, 4, 5 or 6 as the task moves on.
   */
  public int status = 1;

  /**
   * 检查文件是否已下载；文件及其 md5 命名的文件都不存在时，清空目录中的文件。
   */
  public final boolean checkDownloaded() {
    boolean isReal = false;
    String url = this.url;
    if (TextUtils.isEmpty(url)) {
      return false;
    }
    String name = this.getFileName();
    File directory = this.getDirectory();
    File t = null;
    try {
      if (!TextUtils.isEmpty(name)) {
        t = new File(directory, name);
        File tl = new File(directory, HttpUtil.md5(name));
        // Regular files in the directory are deleted only when neither the plain name nor its
        // md5-hashed form has content. Subdirectories are kept.
        if (!DownloadFileUtils.hasContent(t) && !DownloadFileUtils.hasContent(tl)) {
          if (directory.exists() && directory.isDirectory()) {
            File[] childFiles = directory.listFiles();
            for (File childFile : childFiles) {
              if (childFile.isFile()) {
                childFile.delete();
              }
            }
          }
        }
      }
    } catch (Exception ignored) {
      // Any exception while building paths, hashing or deleting counts as not downloaded.
      return false;
    }
    // The directory must exist. When the url yields no file name, t stays null and the directory
    // alone decides: a url ending in "/" gives an empty name, so an existing directory returns
    // true.
    if (DownloadFileUtils.hasContent(directory)
            && (t == null || DownloadFileUtils.hasContent(t))) {
      isReal = true;
    }
    return isReal;
  }

  /**
   * 检查文件是否已下载，不清理目录。
   */
  public final boolean isDownloaded() {
    // Same test as checkDownloaded, but with no md5 lookup and no deleting.
    boolean isReal = false;
    String url = this.url;
    if (TextUtils.isEmpty(url)) {
      return false;
    }
    String name = this.getFileName();
    File directory = this.getDirectory();
    File t = null;
    try {
      if (!TextUtils.isEmpty(name)) {
        t = new File(directory, name);
      }
    } catch (Exception ignored) {
      return false;
    }
    if (DownloadFileUtils.hasContent(directory)
            && (t == null || DownloadFileUtils.hasContent(t))) {
      isReal = true;
    }
    return isReal;
  }

  /**
   * 根据url获取文件名
   *
   * @return 文件名
   */
  public final String getFileName() {
    String fileName = "";
    if (!TextUtils.isEmpty(url)) {
      // Takes everything after the last slash, so "a/b/c.mp4" gives "c.mp4". A url with no slash
      // is returned whole, because lastIndexOf gives -1 and the substring starts at 0.
      fileName = url.substring(url.lastIndexOf("/") + 1);
    }
    return fileName;
  }

  /**
   * 获取文件的完整路径
   *
   * @return absolute file path
   */
  public final String getFilePath() {
    // Matches the directory and file name that startDownload passes to the request.
    File file = new File(getDirectory(), getFileName());
    return file.getAbsolutePath();
  }

  /**
   * 获取文件夹名
   *
   * @return file directory
   */
  public final File getDirectory() {
    // Task ids containing "_master" get a sibling directory with that suffix, so ".../session/7"
    // becomes ".../session/7_master".
    if (!TextUtils.isEmpty(taskId) && taskId.contains("_master")) {
      return new File(DownloadManager.getSessionPath(resourceId) + "_master");
    }
    return new File(DownloadManager.getSessionPath(resourceId));
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    DownloadEntry that = (DownloadEntry) obj;
    // equals and hashCode both use url, resourceType, taskId and resourceId, which keeps them
    // consistent. Status, progress and lengths do not count.
    if (!this.url.equals(that.url)
            || this.resourceType != that.resourceType
            || !TextUtils.equals(taskId, that.taskId)
            || !TextUtils.equals(resourceId, that.resourceId)) {
      return false;
    }

    return true;
  }

  @Override public final int hashCode() {
    int result = url.hashCode();
    result = 31 * result + resourceType;
    result = 31 * result + (resourceId != null ? resourceId.hashCode() : 0);
    result = 31 * result + (taskId != null ? taskId.hashCode() : 0);
    return result;
  }

  @Override public final String toString() {
    return "DownloadWrapper{" +
        "language=" + language +
        ", url='" + url + '\'' +
        ", resourceType=" + resourceType +
        ", resourceId='" + resourceId + '\'' +
        ", progress=" + progress +
        ", contentLength=" + contentLength +
        ", currentLength=" + currentLength +
        ", userId=" + userId +
        ", sessionInfo=" + sessionInfo +
        '}';
  }
}
