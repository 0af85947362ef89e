/*
 * Callback that reports progress as a transferred count, a total length and an int status.
 */
package com.zhouyou.http.callback;

public interface ProgressHandler {
    void updateProgress(long down, long contentLength, int done);
}
