// Stand-in replacement of RxEasyHttp written for this project: the {status, error_code, error_desc, result} envelope.
package com.zhouyou.http.model;

public class ApiResult<T> {
    private int status;
    private int error_code;
    private String error_desc;
    private T result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getError_desc() {
        return error_desc;
    }

    public void setError_desc(String error_desc) {
        this.error_desc = error_desc;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    /**
     * Success is status 1 here, whereas RxEasyHttp's ApiResult counts code 0 as success.
     */
    public boolean isOk() {
        return status == 1;
    }
}
