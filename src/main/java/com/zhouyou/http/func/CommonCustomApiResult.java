/*
 * Holds a response envelope of status, error code, error message and typed payload, overriding
 * every ApiResult accessor so reads and writes go to this class's own fields. Success is decided
 * by status alone.
 */
package com.zhouyou.http.func;

import com.zhouyou.http.model.ApiResult;

/**
 * <p>描述：自定义泛型Class, 封装最后结果<p>
 */
public class CommonCustomApiResult<T> extends ApiResult<T> {
    /**
     * Defaults to 0, so an instance whose status was never set reports failure from isOk.
     */
    private int status = 0;                      //状态
    private int error_code = 0;                  //错误主码
    private String error_desc = "";             //错误消息内容
    private T result;                           //返回类型内容数据

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    @Override
    public void setError_desc(String error_desc) {
        this.error_desc = error_desc;
    }

    @Override
    public void setResult(T result) {
        this.result = result;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public int getError_code() {
        return error_code;
    }

    @Override
    public String getError_desc() {
        return error_desc;
    }

    @Override
    public T getResult() {
        return result;
    }

    @Override
    public boolean isOk() {//返回1代表成功其余失败
        // Only a status of exactly 1 counts as success; error_code is not consulted, so status 1
        // with a nonzero error_code still reads as ok.
        return status == 1;
    }

    @Override
    public String toString() {
        return "CommonCustomApiResult{" +
                "status=" + status +
                ", error_code=" + error_code +
                ", error_desc='" + error_desc + '\'' +
                ", result=" + result +
                '}';
    }
}
