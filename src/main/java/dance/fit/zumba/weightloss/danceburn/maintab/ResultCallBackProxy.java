/*
 * Binds the library's CallBackProxy to a common API result carrying a String, handing the given
 * callback to the base class as is.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.func.CommonCustomApiResult;

public final class ResultCallBackProxy extends CallBackProxy<CommonCustomApiResult<String>, String> {
    public ResultCallBackProxy(CallBack callBack) {
        super(callBack);
    }
}
