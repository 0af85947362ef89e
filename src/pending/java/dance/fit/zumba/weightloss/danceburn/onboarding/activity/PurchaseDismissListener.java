/*
 * Dialog dismiss callback that may close the purchase page once its dialog goes away.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

public final class PurchaseDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final BasePurchaseVideoActivity activity;

    public PurchaseDismissListener(BasePurchaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(android.content.DialogInterface dialog) {
        BasePurchaseVideoActivity a = activity;
        // The page closes only while closeOnDismiss is true, so a dismissal with the flag false
        // leaves the page open.
        if (a.closeOnDismiss) a.closePage();
    }
}
