package utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class FileUriUtils {
    /** The authority of the app's file provider (core.utils.DanceFileProvider in the manifest). */
    public static String authority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }

    /** A content uri other apps may read, for a file of the app's own. */
    public static Uri getUri(Context context, File file) {
        return FileProvider.getUriForFile(context, authority(context), file);
    }
}
