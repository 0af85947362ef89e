/*
 * Hides the loading indicator whenever a dialog is dismissed, reaching the view through the owning
 * callback's handler.
 */
package pay.presenter;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
   public final PurchaseCallback owner;

   public DismissListener(PurchaseCallback owner) {
      this.owner = owner;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      this.owner.handler.getView().hideLoading();
   }
}
