/*
 * When a purchase dialog is dismissed, it hides the loading indicator on the view of the presenter
 * held by the given VipPurchaseCallback.
 */
package app.membership;

import android.content.DialogInterface;

public final class PurchaseDismissListener implements DialogInterface.OnDismissListener {
    public final VipPurchaseCallback dialog;

    public PurchaseDismissListener(VipPurchaseCallback vipPurchaseCallback) {
        this.dialog = vipPurchaseCallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.dialog.presenter.getView().hideLoading();
    }
}
