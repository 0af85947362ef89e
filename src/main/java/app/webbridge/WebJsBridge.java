/*
 * Exposes methods that JavaScript in a web page can call through @JavascriptInterface: sending a
 * feedback email, closing the page, updating its title, opening in-app screens from links, and
 * finishing a purchase. WebView invokes these methods off the UI thread, so title updates go
 * through the main Rx scheduler and page jumps are posted to the handler. The three fields are
 * shared state assigned from outside, and they must be set before the page calls in. A successful
 * payment updates member state, broadcasts an event and then closes every purchase screen.
 */
package app.webbridge;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import dance.fit.zumba.weightloss.danceburn.R;
import eventbus.RxEventBus;
import util.ActivityStackManager;
import app.webview.WebTitleUpdater;

import com.zhouyou.http.scheduler.RxScheduler;

import dance.fit.zumba.weightloss.danceburn.maintab.InAppPurchaseActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.ForcedPurchaseActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.ForcedPurchaseActivity3;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.ForcedPurchaseActivity4;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.ForcedPurchaseActivity5;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.ForcedPurchaseActivity7;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.ForcedPurchaseActivity8;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.LinkJumpToPageManage;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.tools.GuideNavigator;
import dance.fit.zumba.weightloss.danceburn.webview.activity.WebBrowserActivity;

import org.json.JSONObject;

public final class WebJsBridge {
    /**
     * The activity used for resources, finishing and starting intents. contactUs, destroyWebView
     * and useSystemComponents all read it.
     */
    public WebBrowserActivity activity;
    /**
     * Runs the jump posted by useSystemComponents, so the intent is started from the handler's
     * thread rather than the JavaScript thread.
     */
    public Handler handler;
    /**
     * Receives title updates; when it is null, jsSetTitle does nothing.
     */
    public WebBrowserActivity webListener;

    @JavascriptInterface
    public void contactUs(String jsonStr) {
        WebBrowserActivity baseActivity = activity;
        try {
            // The payload nests JSON inside a string. For {"info":"{\"title\":\"Bug\"}"}, the
            // outer object yields a string, which is parsed again to read the title Bug.
            JSONObject jSONObject = new JSONObject(jsonStr);
            String optString = jSONObject.optString("info");
            JSONObject jSONObject2 = new JSONObject(optString);

            String appName = baseActivity.getResources().getString(R.string.support_email);
            String optString2 = jSONObject2.optString("title");

            CommonToolsUtils.sendFeedbackEmail(baseActivity, appName, optString2,
                    CommonToolsUtils.buildFeedbackInfo(baseActivity, null));

        } catch (Exception unused) {
            unused.printStackTrace();
        }
    }

    @JavascriptInterface
    public void destroyWebView() {
        if (activity != null) {
            activity.finish();
        }
    }


    @JavascriptInterface
    public void jsSetTitle(String str) {
        WebBrowserActivity basePayWebViewActivity = webListener;
        // Any title containing "api." is ignored. Other titles are applied on the main scheduler,
        // because this call arrives off the UI thread.
        if (basePayWebViewActivity != null && !str.contains("api.")) {
            RxScheduler.main().scheduleDirect(new WebTitleUpdater(basePayWebViewActivity, str));
        }
    }

    @JavascriptInterface
    public void useSystemComponents(String str) {
        Log.e("useSystemComponents", str + "===");
        try {
            JSONObject jSONObject = new JSONObject(str);
            final String info = jSONObject.optString("info");
            // A missing info key makes optString return an empty string, so nothing is posted.
            if (!TextUtils.isEmpty(info)) {
                // 回到主线程
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        WebBrowserActivity mImmersionActivity2 = activity;
                        // The null check means a link that yields no intent starts nothing.
                        Intent intent = LinkJumpToPageManage.createJumpIntent(mImmersionActivity2, info);
                        if (intent != null) {
                            mImmersionActivity2.startActivity(intent);
                        }
                    }
                });
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    @JavascriptInterface
    public void webViewPaySuccessCallback() {
        // Member status is set to 1 and listeners are notified before event 1002 goes out, so
        // anything reacting to the event sees the new status. The purchase screens are closed
        // last.
        GuideNavigator.getInstance().onPaySuccess();
        MemberManager.getInstance().setMemberStatus(1);
        MemberManager.getInstance().notifyMemberChanged();
        RxEventBus.getSubject().onNext(1002);
        // Each call closes one purchase screen class through the shared activity stack.
        ActivityStackManager.ActivityStackManagerHolder.instance.finishActivity(InAppPurchaseActivity.class);
        ActivityStackManager.ActivityStackManagerHolder.instance.finishActivity(ForcedPurchaseActivity.class);
        ActivityStackManager.ActivityStackManagerHolder.instance.finishActivity(ForcedPurchaseActivity3.class);
        ActivityStackManager.ActivityStackManagerHolder.instance.finishActivity(ForcedPurchaseActivity4.class);
        ActivityStackManager.ActivityStackManagerHolder.instance.finishActivity(ForcedPurchaseActivity5.class);
        ActivityStackManager.ActivityStackManagerHolder.instance.finishActivity(ForcedPurchaseActivity7.class);
        ActivityStackManager.ActivityStackManagerHolder.instance.finishActivity(ForcedPurchaseActivity8.class);
    }
}
