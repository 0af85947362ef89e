// Stand-in replacement of RxEasyHttp written for this project: unpacks a downloaded zip, reporting progress.
package com.zhouyou.http.utils;

import com.zhouyou.http.callback.ProgressHandler;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ZipTool {
    private ZipTool() {
    }

    /** Where a downloaded zip is unpacked. */
    public static class ZipDirectory {
        public final File directory;

        public ZipDirectory(File directory) {
            this.directory = directory;
        }
    }

    /** Unpacks zip into the directory; progress goes from 0 to percentScale by bytes written out of contentLength. */
    public static void upZipFile(File zip, ZipDirectory target, ProgressHandler handler, int percentScale, long contentLength) throws IOException {
        String root = target.directory.getCanonicalPath() + File.separator;
        long done = 0;
        try (ZipFile zipFile = new ZipFile(zip)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            byte[] buffer = new byte[64 * 1024];
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(target.directory, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("zip entry outside the directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (java.io.InputStream in = zipFile.getInputStream(entry);
                     OutputStream os = new BufferedOutputStream(new FileOutputStream(out))) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        os.write(buffer, 0, n);
                        done += n;
                        if (handler != null && contentLength > 0) {
                            handler.updateProgress(contentLength, done, (int) Math.min(percentScale, done * percentScale / contentLength));
                        }
                    }
                }
            }
        }
    }
}
