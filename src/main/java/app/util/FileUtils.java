/*
 * Static file helpers that delete files or whole trees, sum directory sizes, find an app-specific
 * external folder, read free space on the data partition and format byte counts as K, M or G text.
 * The size helpers compose: getImageCacheSize hands a cache folder to getDirectorySize, and a byte
 * count can then go to formatSizeWithUnit. Failures are printed and turned into 0, null or no
 * action rather than thrown.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import androidx.annotation.NonNull;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import app.boot.App;

/**
 * 文件工具类
 *
 */
public class FileUtils {

    /**
     * 删除文件，文件夹则递归删除
     */
    public static void deleteFile(File file) {
        //如果文件不存在，则直接返回
        if (file == null) {
            return;
        }

        if (!file.exists()) {
            return;
        }

        // Directories are removed by a separate "rm -r" process. This method waits for it to
        // finish and then releases the process.
        if (file.isDirectory()) {
            if (!file.exists()) {
                return;
            }
            // The path goes to rm as its own argument, so spaces in it need no quoting.
            String[] cmd = {"rm", "-r", file.getAbsolutePath()};
            Runtime runtime = Runtime.getRuntime();
            try {
                Process process = runtime.exec(cmd);
                try {
                    // Closing the child's stdin first means it cannot sit waiting for input, so
                    // waitFor returns once rm exits.
                    process.getOutputStream().close();
                    process.waitFor();
                } catch (InterruptedException interrupted) {
                    // Restores the interrupt flag for callers; destroy in finally runs either way.
                    Thread.currentThread().interrupt();
                } finally {
                    process.destroy();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        } else {
            file.delete();
        }
    }

    /**
     * 获取目录文件大小
     */
    public static long getDirectorySize(File file) {
        long ret = 0;
        try {
            File[] files = file.listFiles();
            // listFiles yields null for a non-directory or an unreadable folder, which counts as
            // 0.
            if (files == null) return 0;
            for (File subFile : files) {
                if (subFile.isDirectory()) {
                    // Recursion sums nested folders: a 100-byte file plus a subfolder holding a
                    // 50-byte file gives 150.
                    ret += getDirectorySize(subFile);
                } else {
                    ret += subFile.length();
                }
            }
        } catch (Exception e) {
            // An exception mid-walk keeps the total gathered so far.
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 获取指定文件夹
     */
    public static File getExternalFilesDirOrFallback(@NonNull Context context, @NonNull String type) {
        File result = null;
        try {
            result = context.getExternalFilesDir(type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (result != null) {
            return result;
        }

        try {
            File fallbackBase = Environment.getExternalStorageDirectory();
            if (fallbackBase == null) {
                return null;
            }
            // Rebuilds the Android/data/<package>/files/<type> layout under the external root,
            // taking the package from App.instance rather than from the passed context.
            File candidate = new File(
                    fallbackBase,
                    "Android" + File.separator + "data" + File.separator
                            + App.instance.getPackageName() + File.separator
                            + "files" + File.separator + type
            );
            // mkdirs also returns false when the folder already exists, so the extra checks accept
            // an existing directory; only when it cannot be made is the storage root itself
            // returned.
            if (!candidate.mkdirs() && (!candidate.exists() || !candidate.isDirectory())) {
                return fallbackBase;
            }
            result = candidate;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception in the fallback leaves result null, so callers must handle null.
        return result;
    }

    /**
     * 清除存储文件夹下文件
     */
    public static void clearDirectoryFiles(File file) {
        //如果文件不存在，则直接返回
        if (!file.exists()) {
            return;
        }

        if (!file.isDirectory()) {
            file.delete();
            return;
        }
        // Only plain files directly inside are deleted; subfolders and their contents stay. The
        // argument must not be null.
        for (File f : file.listFiles()) {
            if (f.isFile()) {
                f.delete();
            }
        }
    }

    /**
     * 获取磁盘可用空间大小
     */
    public static long getAvailableStorage() {
        try {
            File path = Environment.getDataDirectory();
            if (path == null) {
                return 0;
            }
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long availableBocks = stat.getAvailableBlocksLong();
            // Bytes free to the app on the data partition, e.g. 4096-byte blocks × 1,000,000 free
            // = 4,096,000,000.
            return blockSize * availableBocks;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * 格式化M GB 为单位
     */
    public static String formatSizeMbGb(long size) {
        // A new formatter on each call, with '.' forced as the separator so output does not depend
        // on the device locale.
        DecimalFormat df_0_00 = new DecimalFormat("0.00");
        DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols();
        formatSymbols.setDecimalSeparator('.');
        df_0_00.setDecimalFormatSymbols(formatSymbols);
        if (size <= 0) {
            return "0M";
        }

        // Binary units: 1048576 is 1024² and 1073741824 is 1024³. 1572864 gives "1.50M",
        // 2147483648 gives "2.00G", and 524288 stays in megabytes as "0.50M".
        if (size < 1073741824) {
            return df_0_00.format(size * 1.0000 / 1048576) + "M";
        }

        return df_0_00.format(size * 1.0000 / 1073741824) + "G";
    }

    /**
     * 格式化文件大小为 KB M GB 为单位
     */
    public static String formatSizeWithUnit(long size) {
        DecimalFormat df_0_00 = new DecimalFormat("0.00");
        DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols();
        formatSymbols.setDecimalSeparator('.');
        df_0_00.setDecimalFormatSymbols(formatSymbols);
        if (size <= 0) {
            return "0B";
        }

        // Adds a kilobyte tier: 1536 gives "1.50K", and even 500 bytes show as "0.49K", since
        // sizes under 1024 get no byte unit.
        if (size < 1048576) {
            return df_0_00.format(size / 1024.0) + "K";
        }

        if (size < 1073741824) {
            return df_0_00.format(size * 1.0000 / 1048576) + "M";
        }

        return df_0_00.format(size * 1.0000 / 1073741824) + "G";
    }

    /**
     * 获取图片缓存大小(单位:B)
     */
    public static long getImageCacheSize(BaseActivity activity) {

        long cacheSize = 0;
        try {
            // 图片缓存目录
            File fileCache = new File(activity.getCacheDir(), "image_manager_disk_cache");
            // A missing cache folder gives a null listing in getDirectorySize and therefore a size
            // of 0.
            cacheSize = getDirectorySize(fileCache);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheSize;
    }
}
