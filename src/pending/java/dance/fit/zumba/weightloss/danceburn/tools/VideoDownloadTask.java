package dance.fit.zumba.weightloss.danceburn.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.AppContextHolder;
import app.download.DownloadManager;
import log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a video bundled in the assets into the video folder (once; an existing non-empty copy is
 * kept), then hands its path to the callback on the main thread. A video missing from the assets
 * is logged and the callback is not called.
 */
public final class VideoDownloadTask implements Runnable {
    public final VideoCopyCallback callback;
    public final String fileName;

    public VideoDownloadTask(VideoCopyCallback callback, String fileName) {
        this.callback = callback;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        Context context = AppContextHolder.context;
        File target = new File(DownloadManager.getVideoPath(), fileName);
        if (!target.exists() || target.length() == 0) {
            File part = new File(target.getPath() + ".part");
            target.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(fileName);
                 OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (Exception e) {
                part.delete();
                Logger.log("视频拷贝失败：" + fileName + " " + e);
                return;
            }
            part.renameTo(target);
        }
        if (callback != null) {
            String path = target.getAbsolutePath();
            new Handler(Looper.getMainLooper()).post(() -> callback.getCallback().invoke(path));
        }
    }
}
