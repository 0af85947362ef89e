/*
 * A singleton that runs file downloads for DownloadEntry objects and tracks them in memory by
 * taskId. startDownload stores the entry through the DAO and builds an EasyHttp request. It then
 * subscribes progress, completion and error handlers that report back through notifyProgress and
 * the listeners list. A taskId present in requests marks a task as in flight, and the completion
 * consumer and cancelDownload remove it again.
 */
package app.download;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.DownloadRequest;
import com.zhouyou.http.scheduler.RxScheduler;

import app.boot.App;
import app.util.FileUtils;
import app.util.LocaleManager;
import dance.fit.zumba.weightloss.danceburn.room.DanceDatabase;
import dance.fit.zumba.weightloss.danceburn.room.dao.DownloadWrapperDao;
import dance.fit.zumba.weightloss.danceburn.tools.download.DownloadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class DownloadManager {

  public static DownloadManager instance;
  public final DownloadWrapperDao downloadDao;
  public final HashMap<String, DownloadRequest> requests;
  public final ArrayList<DownloadListener> listeners;
  /**
   * Each path is filled on the first call of its getter; an empty string means it is not yet
   * computed.
   */
  public static String videoPath = "";
  public static String imagePath = "";

  public static String getVideoPath() {
    if (TextUtils.isEmpty(videoPath)) {
      videoPath = FileUtils.getExternalFilesDirOrFallback(App.instance, "yogavideo").getAbsolutePath() + "/";
    }
    return videoPath;
  }

  public static String getImagePath() {
    if (TextUtils.isEmpty(imagePath)) {
      imagePath = FileUtils.getExternalFilesDirOrFallback(App.instance, "yogaImg").getAbsolutePath() + "/";
    }
    return imagePath;
  }

  public static DownloadManager getInstance() {
    if (instance == null) {
      instance = new DownloadManager();
    }
    return instance;
  }

  public DownloadManager() {
    downloadDao = DanceDatabase.getInstance().getDownloadWrapperDao();
    requests = new HashMap<>();
    listeners = new ArrayList<>();
  }

  /**
   * Builds files/session/<sessionId> and appends /<saved language> unless the language code is
   * "2". For example, sessionId 7 with code "2" gives .../session/7.
   */
  public static String getSessionPath(String sessionId) {
    File directory = App.instance.getFilesDir();
    String langCode = LocaleManager.getLanguageCode();
    if (langCode.equals("2")) {
      return directory.getAbsolutePath() + "/session/" + sessionId;
    }
    String lang = LocaleManager.getInstance().getSavedLanguage();
    return directory.getAbsolutePath() + "/session/" + sessionId + "/" + lang;
  }

  public final void startDownload(@NonNull DownloadEntry dw) {
    DownloadRequest request = requests.get(dw.taskId);
    // An existing request means this taskId is already running. A second call then does nothing,
    // not even the status change.
    if (request != null) {
      // already in progress
      return;
    }

    dw.status = 2;
    String url = dw.url;

    // An empty url stops here, before anything is stored or requested.
    if (TextUtils.isEmpty(url)) {
      return;
    }

    downloadDao.insert(dw);

    request = EasyHttp.download(url)
            .fileName(dw.getFileName())
            .progressHandler(new DownloadProgressHandler(this, dw));
    // The request is registered before subscribing, so another startDownload during the download
    // sees it.
    requests.put(dw.taskId, request);
    request.generateObservable(dw.getDirectory()).compose(RxScheduler.applySchedulers())
            .subscribe(new DownloadCompleteConsumer(this, dw), new DownloadErrorConsumer(this, dw)).isDisposed();
  }

  public final void cancelDownload(@NonNull DownloadEntry dw) {
    DownloadRequest request = requests.get(dw.taskId);
    if (request == null) {
      // not in progress
      return;
    }
    // Cancelling sets status 5, saves the entry and notifies listeners. A task with no live
    // request is left untouched.
    request.cancel();
    requests.remove(dw.taskId);
    dw.status = 5;
    downloadDao.saveWrapper(dw);
    Iterator listenerIterator = this.listeners.iterator();
    while (listenerIterator.hasNext()) {
      ((DownloadListener) listenerIterator.next()).onDownloadStatusChanged(dw);
    }
  }

  public final void cancelAll() {
    Iterator keyIterator = this.requests.keySet().iterator();
    while (keyIterator.hasNext()) {
      // Only cancels and forgets the requests. Unlike cancelDownload, it neither changes entry
      // status nor notifies listeners.
      DownloadRequest r = this.requests.get((String) keyIterator.next());
      if (r == null) continue;
      r.cancel();
    }
    this.requests.clear();
  }

  public final void notifyProgress(DownloadEntry dw, int progress) {
    Iterator listenerIterator = this.listeners.iterator();
    while (listenerIterator.hasNext()) {
      ((DownloadListener) listenerIterator.next()).onDownloadProgress(dw, progress);
    }
  }

  public final void resumeDownload(DownloadEntry dw) {
    if (dw == null) {
      return;
    }

    // This check can delete stale files first. When content is already present, listeners get 100
    // and no request starts.
    boolean downloaded = dw.checkDownloaded();

    if (downloaded) {
      // already downloaded
      notifyProgress(dw, 100);
      return;
    }
    startDownload(dw);
  }
}
