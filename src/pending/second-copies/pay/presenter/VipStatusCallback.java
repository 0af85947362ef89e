/*
 * Handles the server's VIP status reply. On success it stores the super-VIP value, clears cached
 * operation dialog data and refreshes user details. It then queues a billing task if a billing
 * client exists and reports the purchase to analytics. On failure it only tells the view the
 * request failed.
 */
package pay.presenter;

import com.google.firebase.messaging.u0_2;
import com.zhouyou.http.exception.ApiException;

import app.billing.PurchaseManager2;
import app.boot.App;

import dance.fit.zumba.weightloss.danceburn.tools.OperationDialogManager;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;

import http.ApiCallback;

import org.json.JSONObject;

public final class VipStatusCallback extends ApiCallback {
   public final PurchasePresenter presenter;
   public final String productId;
   public final String type;

   public VipStatusCallback(PurchasePresenter presenter, String productId, String type) {
      super();
      this.presenter = presenter;
      this.productId = productId;
      this.type = type;
   }

   @Override
   public void onFail(ApiException e) {
      this.presenter.getView().onFailed();
   }

   @Override
   public void onSuccess(Object t) {
      PurchasePresenter owner = this.presenter;
      String it = (String) t;

      try {
         JSONObject jsonObj = new JSONObject(it);
         // optInt yields 0 when is_super_vip is missing or not a number.
         int superVip = jsonObj.optInt("is_super_vip");
         UserPreferences.getInstance().setSuperVip(superVip);
         // order_count is written with the same is_super_vip value, then both are saved together.
         UserPreferences.getInstance().editor.putInt("order_count", superVip);
         UserPreferences.getInstance().save();
         OperationDialogManager.getInstance().clearOperationDialogData();
         owner.fetchUserDetail();
         PurchaseManager2 purchaseManager = PurchaseManager2.getInstance(App.instance);
         // The billing task is queued only once a billing client has been created; otherwise it is
         // skipped.
         if (purchaseManager.billingClient != null) {
            u0_2 task = new u0_2(purchaseManager, 1);
            purchaseManager.executeWhenReady(task);
         }

         PurchasePresenter.trackPurchaseAnalytics(owner, this.productId, this.type);
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Runs after the try block, so loading is hidden even when the reply cannot be parsed.
      owner.getView().hideLoading();
   }
}
