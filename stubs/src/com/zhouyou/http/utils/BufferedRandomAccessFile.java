// Stand-in replacement of RxEasyHttp written for this project: the random-access file the download writes into.
package com.zhouyou.http.utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

public class BufferedRandomAccessFile extends RandomAccessFile {
    public BufferedRandomAccessFile(File file, String mode) throws FileNotFoundException {
        super(file, mode);
    }
}
