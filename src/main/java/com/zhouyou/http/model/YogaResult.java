/*
 * Parses a JSON envelope with status, error_code, error_desc and result fields into a plain
 * object. Each field is set only when its key is present, so absent keys keep the defaults 0, 0,
 * empty string and null. The result is kept as text rather than a typed value, leaving typed
 * decoding to callers.
 */
package com.zhouyou.http.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>描述：自定义YGApiResult json解析</p>
 */
public class YogaResult {
    public static final String RESULT_STATUS = "status";
    public static final String RESULT_ERROR_CODE = "error_code";
    public static final String RESULT_ERROR_DESC = "error_desc";
    public static final String RESULT_RESULT = "result";

    private int status = 0;            //状态
    private int error_code = 0;        //错误主码
    private String error_desc = "";    //错误消息内容
    private String result;            //返回类型内容数据

    /**
     * 解析返回的json数据
     *
     * @param data json字符
     * @return 解析结果
     */
    public static YogaResult parseResult(String data)
            throws JSONException {
        YogaResult result = new YogaResult();
        // Malformed or non-object text throws JSONException from this constructor, which
        // propagates to the caller.
        JSONObject jsonObject = new JSONObject(data);
        if (jsonObject.has(RESULT_STATUS)) {
            // A value present under the key that cannot be read as a number gives 0.
            result.setStatus(jsonObject.optInt(RESULT_STATUS));
        }
        if (jsonObject.has(RESULT_ERROR_CODE)) {
            result.setError_code(jsonObject.optInt(RESULT_ERROR_CODE));
        }
        if (jsonObject.has(RESULT_ERROR_DESC)) {
            result.setError_desc(jsonObject.optString(RESULT_ERROR_DESC));
        }
        if (jsonObject.has(RESULT_RESULT)) {
            // optString turns a nested object or array into its JSON text, which is what lets
            // YogaResultFunc pass this string to Gson.
            result.setResult(jsonObject.optString(RESULT_RESULT));
        }
        return result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setError_desc(String error_desc) {
        this.error_desc = error_desc;
    }

    public void setResult(String result) {
        this.result = result;
    }


    public int getStatus() {
        return status;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_desc() {
        return error_desc;
    }

    public String getResult() {
        return result;
    }

    public boolean isSuccess() {//返回1代表成功其余失败
        // Only status 1 counts as success; error_code plays no part.
        return status == 1;
    }

    @Override
    public String toString() {
        return "YogaResult{" +
                "status=" + status +
                ", error_code=" + error_code +
                ", error_desc='" + error_desc + '\'' +
                ", result='" + result + '\'' +
                '}';
    }
}
