/*
 * Downloads a URL into a file with resume support, optional unzipping and progress reporting.
 * generateObservable takes the length of a temp file, named by the MD5 of the file name, as the
 * resume offset and sends a GET with a Range header from that offset. FileResultFunc then writes
 * the body into the temp file at that offset, renames it to the target and optionally unzips it.
 * Progress goes to the ProgressHandler on the main scheduler, throttled to one post per 100 ms.
 * cancel ends the Observable through mCancelSubject and disconnects the connection on the io
 * scheduler.
 */
package com.zhouyou.http.request;

import android.text.TextUtils;
import android.util.Log;

import com.zhouyou.http.callback.ProgressHandler;
import com.zhouyou.http.exception.ResourceForbiddenException;
import com.zhouyou.http.exception.StorageFullException;
import com.zhouyou.http.exception.UnZipException;
import com.zhouyou.http.net.URLCall;
import com.zhouyou.http.net.URLResponseBody;
import com.zhouyou.http.scheduler.RxScheduler;
import com.zhouyou.http.utils.BufferedRandomAccessFile;
import com.zhouyou.http.utils.HttpUtil;
import com.zhouyou.http.utils.RxUtil;
import com.zhouyou.http.utils.ZipTool;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.ProtocolException;
import java.net.SocketException;

import okhttp3.Request;

public class DownloadRequest {
    private static final String TAG = DownloadRequest.class.getCanonicalName();

    /**
     * Used as a stopwatch: FileResultFunc resets it after connecting and after reading the length,
     * and each log line measures the time elapsed since the last reset.
     */
    private long mStartTime = System.currentTimeMillis();
    private String mUrl;
    private String mFileName;
    private ProgressHandler mProgressHandler;
    private ZipTool.ZipDirectory mZipDirectory;

    private PublishSubject<File> mCancelSubject;
    private URLCall mCall;
    /**
     * Written by cancel and read inside FileResultFunc, which may run on another thread.
     */
    private volatile boolean mCanceled;

    public DownloadRequest(String baseUrl) {
        mUrl = baseUrl;
        mCancelSubject = PublishSubject.create();
    }

    /**
     * Mode "rwd" creates the file if it is missing, so a fresh download gets length 0 and later
     * writes go to the same path.
     */
    private long accessFileLength(File file) throws Exception {
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rwd");
        long length = randomAccessFile.length();
        randomAccessFile.close();
        return length;
    }

    /**
     * Returns null when the directory is null, is an existing regular file, or cannot be created;
     * otherwise it returns a File inside the directory without creating that file.
     */
    private File generateFile(@NonNull File targetDirectory, @Nullable String fileName) {
        File targetFile;
        if (targetDirectory == null) return null;

        if (!targetDirectory.isFile()) {
            if (!targetDirectory.exists()) {
                if (!targetDirectory.mkdirs()) return null;
            }
            targetFile = new File(targetDirectory, fileName);
        } else {
            targetFile = null;
        }
        return targetFile;
    }

    /**
     * Falls back to the URL text from its last slash onward, slash included, and caches the result
     * in mFileName.
     */
    private String generateFileName() {
        if (TextUtils.isEmpty(mFileName)) {
            mFileName = mUrl.substring(mUrl.lastIndexOf("/"));
        }
        return mFileName;
    }

    public void cancel() {
        // Does nothing before generateObservable has created mCall.
        if (mCall == null) return;
        mCanceled = true;
        // The emitted File is only a signal: takeUntil completes the stream on any item.
        mCancelSubject.onNext(new File(""));
        // Clearing the handler stops further progress posts, and the runnables already posted
        // check it again before calling it.
        mProgressHandler = null;
        RxScheduler.io().scheduleDirect(() -> mCall.cancel());
    }

    public DownloadRequest fileName(String fileName) {
        mFileName = fileName;
        return this;
    }

    public Observable<File> generateObservable(@NonNull File targetDirectory) {
        String fileName = generateFileName();

        // The temp name is the MD5 of the final name, so a later request for the same name in the
        // same directory finds the partial data and resumes from it.
        final File tempFile = generateFile(targetDirectory, HttpUtil.md5(fileName));
        final File targetFile = generateFile(targetDirectory, fileName);

        if (tempFile == null) {
            return Observable.error(new IOException("can not generate target file directory = " + targetDirectory + " fileName = " +mFileName));
        }

        long length;
        try {
            length = accessFileLength(tempFile);
        } catch (Exception e) {
            e.printStackTrace();
            return Observable.error(e);
        }

        Request.Builder builder = new Request.Builder();
        builder.url(mUrl);
        // The temp file's length is the resume offset, so 1,000 bytes already on disk give
        // "bytes=1000-". OkHttp header lookup ignores case, so URLCall's get("Range") finds this
        // entry.
        builder.addHeader("RANGE", "bytes=" + length + "-");
        builder.method("GET", null);
        Request request = builder.build();

        // Clears a flag that an earlier cancel may have set, and the new call replaces the one
        // cancel targets.
        mCanceled = false;
        mCall = new URLCall(request);

        // The connection opens only on subscription, inside the first map, and takeUntil ends the
        // stream when cancel emits.
        return Observable.just(mUrl)
                .map(url -> mCall.execute().body())
                .map(new FileResultFunc(tempFile, length, targetFile))
                .compose(e -> e.takeUntil(mCancelSubject));
    }

    public DownloadRequest progressHandler(ProgressHandler progressHandler) {
        mProgressHandler = progressHandler;
        return this;
    }

    public DownloadRequest zipDirectory(ZipTool.ZipDirectory zipDirectory) {
        mZipDirectory = zipDirectory;
        return this;
    }

    /**
     * FileResultFunc reads and resets the start time through these accessors to log the connect,
     * header and total download durations.
     */
    public static long getStartTime(DownloadRequest request) {
        return request.mStartTime;
    }

    public static void setStartTime(DownloadRequest request, long startTime) {
        request.mStartTime = startTime;
    }

    public static ZipTool.ZipDirectory getZipDirectory(DownloadRequest request) {
        return request.mZipDirectory;
    }

    public static ProgressHandler getProgressHandler(DownloadRequest request) {
        return request.mProgressHandler;
    }

    public static String getUrl(DownloadRequest downloadRequest) {
        return downloadRequest.mUrl;
    }

    public static String getTag() {
        return TAG;
    }

    public class FileResultFunc implements Function<URLResponseBody, File> {
        private File mTempFile;
        private File mTargetFile;
        private long mLength; //断点下载开始位置
        /**
         * Expected size of the complete file, which is the resume offset plus the body length, or
         * -1 when the server gives no length.
         */
        private long mContentLength;

        /**
         * Share of the 0–100 progress range given to the download; the rest is left for unzipping.
         */
        private int mProgressMax;

        /**
         * Time of the last progress post, shared by both throttles; setting it to 0 lets the next
         * update through.
         */
        private long mProgressTime;

        @Override
        public File apply(@NonNull URLResponseBody body) throws Exception {
            int responseCode = body.code();

            Log.d(TAG, "建立连接时间:" + (System.currentTimeMillis() - getStartTime(DownloadRequest.this)) + "-->url:" + getUrl(DownloadRequest.this) + "-->code:" + responseCode);
            // Any status other than 200 or 206 deletes the partial data, so the next attempt
            // starts from zero.
            if (!body.success(responseCode)) {
                RxUtil.deleteFile(mTempFile);
                throw new ResourceForbiddenException();
            }
            // A 200 means the server ignored the Range header and is sending the whole file.
            if (responseCode == 200) {
                // The whole file is sent from byte 0.
                mLength = 0;
            }

            setStartTime(DownloadRequest.this, System.currentTimeMillis());

            long bodyLength = body.contentLength();
            // In a 206 the body length counts only the remaining bytes, so offset 1,000 plus 4,000
            // body bytes gives 5,000. An unknown length (-1) stays -1.
            mContentLength = bodyLength < 0 ? -1 : bodyLength + mLength;

            long availableSpace = RxUtil.getExternalStorageDirectoryAvailableBytes();
            // Needs free space above five times the full size, so 20 MB needs more than 100 MB
            // free. A non-positive free-space reading skips the check, and a -1 length makes the
            // product negative, so any positive free space passes.
            if (availableSpace > 0 && availableSpace <= mContentLength * 5) {
                throw new StorageFullException(mContentLength);
            }

            // Must follow the mContentLength calculation because the split depends on the size.
            calculateProgressMax();

            Log.d(TAG, "读取请求长度时间:" + (System.currentTimeMillis() - getStartTime(DownloadRequest.this)));

            setStartTime(DownloadRequest.this, System.currentTimeMillis());

            // Reports the resumed offset before any new bytes arrive.
            updateProgress();

            BufferedRandomAccessFile bufferedRandomAccessFile = new BufferedRandomAccessFile(mTempFile, "rwd");
            InputStream inputStream = null;

            // The buffer is 1 MiB (4096 × 256 bytes).
            byte[] buffer = new byte[4096 * 256];
            int length = 0;
            try {
                // Writing resumes at the offset, which is 0 after a 200.
                bufferedRandomAccessFile.seek(mLength);

                inputStream = new BufferedInputStream(body.byteStream());

                while ((length = inputStream.read(buffer)) != -1) {
                    // mLength counts all bytes on disk, including the resumed part, and
                    // updateProgress reads it.
                    mLength += length;
                    bufferedRandomAccessFile.write(buffer, 0, length);
                    updateProgress();
                }
            } catch (SocketException e) {
                e.printStackTrace();
                // After cancel the disconnect can make the read fail this way, and returning here
                // ends without an error while the temp file stays on disk for a later resume.
                if (mCanceled) return mTargetFile;
                throw e;
            } catch (ProtocolException e) {
                e.printStackTrace();
                // Rethrown with the URL, the expected length and the last read size attached.
                throw new ProtocolException("url:" + getUrl(DownloadRequest.this) + "-->mContentLength:" + mContentLength + "-->length:" + length);
            } finally {
                RxUtil.closeQuietly(bufferedRandomAccessFile);
                RxUtil.closeQuietly(inputStream);
            }

            // When the length was unknown, the final byte count becomes the total so the last
            // report can show completion.
            if (mContentLength < 0) mContentLength = mLength;
            // Clearing the throttle timestamp makes sure this final update is posted.
            mProgressTime = 0;
            updateProgress();
            // The old target is removed first so the rename does not collide with an existing
            // file.
            RxUtil.deleteFile(mTargetFile);
            if (!mTempFile.renameTo(mTargetFile)) {
                throw new IOException("mTempFile = " + mTempFile + " renameTo mTargetFile = " + mTargetFile + "fail");
            }
            // Unzipping reads the renamed target file, so it must come after the rename.
            upZipFile();
            Log.d(TAG, "下载时间:" + (System.currentTimeMillis() - getStartTime(DownloadRequest.this)));
            return mTargetFile;
        }

        private void calculateProgressMax() {
            // Without a zip directory the download gets the full 100. Otherwise larger files leave
            // a larger share to unzipping, so a 50 MB file (up to 60 MiB) gets 90 and unzipping
            // covers 90 to 100.
            if (getZipDirectory(DownloadRequest.this) == null) { //根据需求重新计算进度
                mProgressMax = 100;
            } else if (mContentLength <= 30 * 1048576L) {
                mProgressMax = 95;
            } else if (mContentLength <= 60 * 1048576L) {
                mProgressMax = 90;
            } else if (mContentLength <= 90 * 1048576L) {
                mProgressMax = 85;
            } else {
                mProgressMax = 80;
            }
        }

        private void upZipFile() throws UnZipException {
            if (getZipDirectory(DownloadRequest.this) == null) return;

            try {
                // Passes unzipping's share of the progress range (100 - mProgressMax) and the file
                // size, with progress going to mUnZipProgressHandler.
                ZipTool.upZipFile(mTargetFile, getZipDirectory(DownloadRequest.this), mUnZipProgressHandler, 100 - mProgressMax, mContentLength);
            } catch (IOException e) {
                e.printStackTrace();
                throw new UnZipException(getUrl(DownloadRequest.this), e);
            }
        }

        private void updateProgress() {
            if (getProgressHandler(DownloadRequest.this) == null) return;
            // A zero or unknown length gives no percentage and would divide by zero below.
            if (mContentLength <= 0) return;

            if ((System.currentTimeMillis() - mProgressTime) < 100L) {
                return;
            }
            mProgressTime = System.currentTimeMillis();

            RxScheduler.main().scheduleDirect(() -> {
                // Multiplying before dividing keeps precision, so 500 of 1,000 bytes with a max of
                // 90 gives 45; mLength is read when the runnable runs, not when it was posted.
                int percent = (int) (mLength * mProgressMax / mContentLength);

                // Checked again on the main thread because cancel may have cleared the handler
                // after the post.
                if (getProgressHandler(DownloadRequest.this) == null) return;
                getProgressHandler(DownloadRequest.this).updateProgress(
                        mContentLength, mLength, percent);
            });
        }

        /**
         * Adds mProgressMax to the unzip percent so the bar continues from where the download
         * stopped, and it shares mProgressTime with updateProgress for throttling.
         */
        private ProgressHandler mUnZipProgressHandler = (bytesTotal, bytesDone, percent) -> {
            if (getProgressHandler(DownloadRequest.this) == null) return;

            if ((System.currentTimeMillis() - mProgressTime) < 100L) {
                return;
            }
            mProgressTime = System.currentTimeMillis();

            RxScheduler.main().scheduleDirect(() -> {
                if (getProgressHandler(DownloadRequest.this) == null) return;
                getProgressHandler(DownloadRequest.this).updateProgress(
                        mContentLength, mLength, mProgressMax + percent);
            });
        };

        public FileResultFunc(File mTempFile, long mLength, File mTargetFile) {
            this.mTempFile = mTempFile;
            // Starts at the resume offset taken from the temp file's length.
            this.mLength = mLength;
            this.mTargetFile = mTargetFile;
        }
    }

}
