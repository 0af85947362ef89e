/*
 * Binds a String callback to a proxy typed for CommonCustomApiResult<String> responses and adds
 * nothing beyond the superclass constructor.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.func.CommonCustomApiResult;

public final class CommonStringCallBackProxy extends CallBackProxy<CommonCustomApiResult<String>, String> {

    public CommonStringCallBackProxy(CallBack<String> callBack) {
        super(callBack);
    }
}
