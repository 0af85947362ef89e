/*
 * IOException that wraps an optional YogaResult plus an error type; when no result is held, the
 * code and description fall back to fixed defaults.
 */
package com.zhouyou.http.exception;

import com.zhouyou.http.model.YogaResult;

import java.io.IOException;

/**
 * <描述>自定义API异常</描述>
 */
public class YogaApiException extends IOException {

    public static class ERROR_TYPE {
        public static final int SERVER_ERROR = 0;//服务器异常
        public static final int OTHER_ERROR = 1;//其他异常
    }

    private YogaResult mYogaResult;
    /**
     * Stays OTHER_ERROR unless one of the int-taking constructors sets it.
     */
    private int mErrorType = ERROR_TYPE.OTHER_ERROR;

    /**
     * Returns the same instance if e is already this type; any other throwable, null included,
     * becomes a fresh instance with no result, so its cause is dropped.
     */
    public static YogaApiException handleException(Throwable e) {//用上自定义异常
        if (e instanceof YogaApiException) {
            return (YogaApiException) e;
        }
        return new YogaApiException();
    }

    public YogaApiException(YogaResult yogaResult) {
        mYogaResult = yogaResult;
    }

    public int getErrorCode() {
        // Without a result, 0 is returned as the code.
        return mYogaResult == null ? 0 : mYogaResult.getError_code();
    }

    public String getErrorDesc() {
        return mYogaResult == null ? "网络中断，请检查网络设置" : mYogaResult.getError_desc();//后台服务器返回的异常
    }

    public int getErrorType() {
        return mErrorType;
    }

    public YogaApiException(int errorType) {
        mErrorType = errorType;
    }

    public YogaApiException(YogaResult yogaResult, int errorType) {
        mYogaResult = yogaResult;
        mErrorType = errorType;
    }

    public YogaApiException() {
    }

}
