/*
 * IOException that carries a size, set once by the constructor and read back through getSize.
 */
package com.zhouyou.http.exception;

import java.io.IOException;

/**
 * <描述>存储空间不足的异常</描述>
 */
public class StorageFullException extends IOException {
    private long size;

    public StorageFullException(long size) {
        this.size =size;
    }

    public long getSize() {
        return size;
    }
}
