/*
 * Runs as a Runnable and copies one asset file into the app's yogavideo folder, unless a file of
 * that name already exists. The copy is written to a .part file beside the target and renamed once
 * complete. The outcome is then posted to the main looper.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.AppContextHolder;
import utils.FileUtils;

/**
 * Copies one video bundled in assets into the "yogavideo" folder (once; a copy already there is
 * kept), then tells its callback or listener the file's path on the main thread.
 */
public final class VideoDownloadTask implements Runnable {
    /**
     * Exactly one of callback and listener is set, depending on which constructor was used.
     */
    public final VideoCopyCallback callback;
    public final CommonToolsUtils.CopyAssetsFileVideoListener listener;
    public final String path;

    public VideoDownloadTask(VideoCopyCallback callback, String path) {
        this.callback = callback;
        this.listener = null;
        this.path = path;
    }

    public VideoDownloadTask(CommonToolsUtils.CopyAssetsFileVideoListener listener, String path) {
        this.callback = null;
        this.listener = listener;
        this.path = path;
    }

    @Override
    public void run() {
        File file = new File(FileUtils.getFileDir(AppContextHolder.context, "yogavideo"), path);
        String error = null;
        if (!file.exists()) {
            // Writing under a .part name keeps a half-written copy from passing the exists check
            // on a later run.
            File part = new File(file.getPath() + ".part");
            try (InputStream in = AppContextHolder.context.getAssets().open(path);
                 OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                // String.valueOf turns a null message into "null", so error is non-null after any
                // exception.
                error = String.valueOf(e.getMessage());
            }
            if (error == null && !part.renameTo(file)) {
                error = "cannot write " + file;
            }
            if (error != null) {
                // Removes the partial file after a failed read or rename, so the next run starts
                // over.
                part.delete();
            }
        }
        final String failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only the listener hears failures; a callback gets nothing when the copy fails.
            if (failure != null) {
                if (listener != null) listener.onError(failure);
                return;
            }
            if (callback != null) callback.getCallback().invoke(file.getAbsolutePath());
            if (listener != null) listener.onSuccess(file.getAbsolutePath());
        });
    }
}
