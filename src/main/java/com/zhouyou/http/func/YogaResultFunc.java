/*
 * Turns a raw HTTP body into the requested type: the text is parsed into a YogaResult envelope and
 * rejected unless its status marks success. The envelope is then returned whole, returned as its
 * raw result string, or decoded from that string with Gson into mType. Each failure surfaces as a
 * YogaApiException carrying whatever envelope was parsed, and the body is closed in the finally
 * block.
 */
package com.zhouyou.http.func;

import com.zhouyou.http.exception.YogaApiException;
import com.zhouyou.http.model.YogaResult;
import com.zhouyou.http.utils.GsonUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * <p>描述：自定义的函数，完成自定义的result解析工作</p>
 */
public class YogaResultFunc<T> implements Function<ResponseBody, T> {
    private final Type mType;

    public YogaResultFunc(Type type) {
        this.mType = type;
    }

    @Override
    public T apply(@NonNull ResponseBody response) throws Exception {
        YogaResult result = null;
        try {
            // Reading the body consumes it, so it is read once here and closed in the finally
            // block.
            result = YogaResult.parseResult(response.string());
            if (result == null || mType == null) {
                throw new YogaApiException();
            }
            if (!result.isSuccess()) {
                throw new YogaApiException();
            }
            // Identity comparison on Type: only the exact classes YogaResult and String are
            // short-circuited, and every other type goes through Gson.
            if (mType == YogaResult.class) {
                return (T) result;
            } else if (mType == String.class) {
                return (T) (result.getResult() == null ? "" : result.getResult());
            }
            T resultData = GsonUtil.parseJson(result.getResult(), mType);
            if (resultData == null) {
                throw new YogaApiException();
            } else {
                return resultData;
            }
        } catch (Exception e) {
            // The throws above land here too, so the caller gets a YogaApiException holding the
            // envelope, which is null if parsing itself failed.
            e.printStackTrace();
            throw new YogaApiException(result, 0);
        } finally {
            response.close();
        }
    }
}
