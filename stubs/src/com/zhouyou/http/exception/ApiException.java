// Stand-in replacement of RxEasyHttp written for this project: the failure handed to a callback.
package com.zhouyou.http.exception;

import java.io.IOException;

public class ApiException extends Exception {
    /** The server answered with a status other than 1; the message is its error_desc. */
    public static final int ERROR_TYPE_SERVER = 0;
    /** The request did not get an answer that could be read (network, HTTP status, parsing). */
    public static final int ERROR_TYPE_OTHER = 1;

    private final int error_code;
    private final int error_type;

    public ApiException(int errorCode, String message, int errorType, Throwable cause) {
        super(message, cause);
        this.error_code = errorCode;
        this.error_type = errorType;
    }

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        String message = e instanceof IOException ? "network error: " + e.getMessage() : String.valueOf(e);
        return new ApiException(0, message, ERROR_TYPE_OTHER, e);
    }

    public int getError_code() {
        return error_code;
    }

    public int getError_type() {
        return error_type;
    }
}
