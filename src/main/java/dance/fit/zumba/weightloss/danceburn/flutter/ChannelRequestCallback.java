/*
 * Adapts an HTTP API callback to a pending Flutter result for DanceChannelPlugin. On success the
 * response, cast to String, goes to result.success. On failure the API error is shown and then
 * forwarded as a Flutter error whose code is the numeric error code as text. Both paths do nothing
 * once the activity is finishing.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import io.flutter.plugin.common.MethodChannel;

public final class ChannelRequestCallback extends http.ApiCallback {
    public final DanceChannelPlugin plugin;
    public final MethodChannel.Result result;

    public ChannelRequestCallback(DanceChannelPlugin danceChannelPlugin, MethodChannel.Result result) {
        this.plugin = danceChannelPlugin;
        this.result = result;
    }

    @Override
    public final void onFail(ApiException apiException) {
        if (this.plugin.activity.isFinishing()) {
            return;
        }
        CommonToolsUtils.showApiError(apiException);
        // Concatenating with "" turns the error code into the string code Flutter expects, for
        // example 500 becomes "500".
        this.result.error(apiException.getError_code() + "", apiException.getMessage(), apiException.getError_type());
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        if (this.plugin.activity.isFinishing()) {
            return;
        }
        this.result.success(str);
    }
}
