// Stand-in replacement of RxEasyHttp written for this project: file and stream helpers of the download path.
package com.zhouyou.http.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.Closeable;
import java.io.File;

public final class RxUtil {
    private RxUtil() {
    }

    /** Deletes a file, or a directory with everything in it. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Free bytes on external storage; 0 when it can't be read. */
    public static long getExternalStorageDirectoryAvailableBytes() {
        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return stat.getAvailableBytes();
        } catch (Exception e) {
            return 0;
        }
    }
}
