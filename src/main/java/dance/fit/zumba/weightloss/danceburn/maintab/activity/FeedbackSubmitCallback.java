/*
 * Handles the reply to a feedback submission made from the feedback screen's toolbar handler. Both
 * outcomes hide the loading indicator and show a toast. Only success closes the screen, so after a
 * failure the typed feedback stays for another try.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.login.activity.ToolbarActionHandler;
import network.HttpCallback;
import toast.ToastUtils;

public final class FeedbackSubmitCallback extends HttpCallback {
    /**
     * The handler's activity field is cast to FeedbackActivity to reach hideLoading() and
     * finish().
     */
    public final ToolbarActionHandler host;

    public FeedbackSubmitCallback(ToolbarActionHandler toolbarActionHandler) {
        this.host = toolbarActionHandler;
    }

    @Override
    public final void onFail(ApiException apiException) {
        ((FeedbackActivity) this.host.activity).hideLoading();
        ToastUtils.showResource(R.string.feedback_submit_failed);
    }

    @Override
    public final void onSuccess(Object obj) {
        ToolbarActionHandler toolbarActionHandler = this.host;
        ((FeedbackActivity) toolbarActionHandler.activity).hideLoading();
        ToastUtils.showResource(R.string.feedback_submit_success);
        ((FeedbackActivity) toolbarActionHandler.activity).finish();
    }
}
