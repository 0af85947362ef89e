/*
 * Relays the end of a purchase flow to a waiting Flutter call. A purchase gives an empty success,
 * and a failure gives an error whose code, message and details are all empty. Both paths first
 * clear the host purchase flow's listener field, and both do nothing while the activity is
 * finishing.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import dance.fit.zumba.weightloss.danceburn.pay.google.util.PurchaseFlow;

import io.flutter.plugin.common.MethodChannel;

public final class PurchaseResultListener implements PurchaseFlow.OnPurchaseListener
{
    public final ChallengesPlugin host;
    public final MethodChannel.Result result;

    public PurchaseResultListener(ChallengesPlugin host, MethodChannel.Result result)
    {
        this.host = host;
        this.result = result;
    }

    @Override
    public final void onSuccess()
    {
        ChallengesPlugin host = this.host;
        if (host.activity.isFinishing())
        {
            return;
        }
        // The listener field is cleared before replying, so the flow no longer refers to a
        // listener whose result has been used.
        host.purchaseFlow.listener = null;
        result.success("");
    }

    @Override
    public final void onFail()
    {
        ChallengesPlugin host = this.host;
        if (host.activity.isFinishing())
        {
            return;
        }
        host.purchaseFlow.listener = null;
        result.error("", "", "");
    }
}
