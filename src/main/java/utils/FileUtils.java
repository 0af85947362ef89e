package utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * The app's file helpers (app.util.FileUtils) under the names the utils, util and v6 callers use;
 * util.FileUtils, util.FileSizeUtils, util.FileHelper and v6.FileSizeUtils hand on to it.
 */
public class FileUtils extends app.util.FileUtils {
    /** The size of the phone's storage in bytes. */
    public static final long totalStorage = getTotalStorageSize();

    public static long getTotalStorageSize() {
        try {
            return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
        } catch (Exception e) {
            return 0L;
        }
    }

    public static String formatSize(long size) {
        return formatSizeWithUnit(size);
    }

    /** The app's folder of the given type (videos, shared images ...) on external storage. */
    public static File getDir(Context context, String type) {
        return getExternalFilesDirOrFallback(context, type);
    }

    public static File getFileDir(Context context, String type) {
        return getDir(context, type);
    }

    public static File getStorageDir(Context context, String type) {
        return getDir(context, type);
    }

    public static File getShareDir(Context context, String type) {
        return getDir(context, type);
    }

    public static File getCacheFile(Context context, String name) {
        return new File(context.getCacheDir(), name);
    }

    public static long getCacheSize(Context context) {
        return getDirectorySize(context.getCacheDir());
    }

    public static void clear(File file) {
        clearDirectoryFiles(file);
    }
}
