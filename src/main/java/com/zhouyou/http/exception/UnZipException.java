/*
 * IOException whose only constructor requires both a detail message and a wrapped cause.
 */
package com.zhouyou.http.exception;

import java.io.IOException;

/**
 *<p>描述：解压错误的异常</p>
 */
public class UnZipException extends IOException{

    public UnZipException(String detailMessage,Throwable e) {
        super(detailMessage,e);
    }
}
