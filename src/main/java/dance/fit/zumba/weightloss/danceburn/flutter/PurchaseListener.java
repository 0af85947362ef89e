/*
 * Bridges PurchaseFlow outcomes to a pending Flutter result: success answers with an empty string,
 * and failure answers with an error whose code, message and details are all empty. Each path first
 * detaches itself from the purchase flow, because a Flutter result may be answered only once. If
 * the activity is finishing, nothing happens and the listener stays attached.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import dance.fit.zumba.weightloss.danceburn.pay.google.util.PurchaseFlow;

import io.flutter.plugin.common.MethodChannel;

public final class PurchaseListener implements PurchaseFlow.OnPurchaseListener {
    public final ChallengesPlugin plugin;
    public final MethodChannel.Result result;

    public PurchaseListener(ChallengesPlugin challengesPlugin, MethodChannel.Result result) {
        this.plugin = challengesPlugin;
        this.result = result;
    }

    @Override
    public final void onSuccess() {
        ChallengesPlugin challengesPlugin = this.plugin;
        if (challengesPlugin.activity.isFinishing()) {
            return;
        }
        challengesPlugin.purchaseFlow.listener = null;
        this.result.success("");
    }

    @Override
    public final void onFail() {
        ChallengesPlugin challengesPlugin = this.plugin;
        if (challengesPlugin.activity.isFinishing()) {
            return;
        }
        challengesPlugin.purchaseFlow.listener = null;
        this.result.error("", "", "");
    }
}
