/*
 * HTTP callback that forwards the outcome of a bridged GET request to the waiting Flutter call. On
 * success it sends the response body. On failure it sends the API error code as a string, the
 * error message, and the error type as details. Both paths do nothing once the host's activity is
 * finishing, and the call is then left unanswered.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import io.flutter.plugin.common.MethodChannel;

import http.HttpCallback;

public final class NetGetCallback extends HttpCallback<String>
{

    public final DanceChannelPlugin host;
    public final MethodChannel.Result result;

    public NetGetCallback(DanceChannelPlugin host, MethodChannel.Result result)
    {
        this.host = host;
        this.result = result;
    }

    @Override
    public final void onFail(ApiException e)
    {
        if (host.activity.isFinishing())
        {
            return;
        }
        CommonToolsUtils.showApiError(e);
        // Concatenation with an empty string turns the numeric code into the String that
        // result.error takes as its code.
        String code = "" + e.getError_code();
        String message = e.getMessage();
        Integer errorType = e.getError_type();
        result.error(code, message, errorType);
    }

    @Override
    public final void onSuccess(String response)
    {
        if (!host.activity.isFinishing())
        {
            result.success(response);
        }
    }
}
