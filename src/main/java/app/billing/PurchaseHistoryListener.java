/*
 * Records which products appear in the purchase history. On a code 0 response it collects the
 * first product ID of each record and saves them comma-joined under "purchase_history_sku" in the
 * PurchaseManager editor.
 */
package app.billing;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.BillingResult;

import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PurchaseHistoryListener implements PurchaseHistoryResponseListener {
    /**
     * The list is kept on the instance, so later responses on the same listener add to the IDs
     * from earlier ones.
     */
    public final ArrayList skus = new ArrayList<>();

    @Override
    public final void onPurchaseHistoryResponse(@NonNull BillingResult billingResult, @Nullable List<PurchaseHistoryRecord> list) {
        if (billingResult.getResponseCode() == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                PurchaseHistoryRecord record = (PurchaseHistoryRecord) it.next();
                // Records with no products are skipped, and only the first product of a
                // multi-product record is kept; records [a] and [b, c] give "a,b".
                if (!record.getProducts().isEmpty()) {
                    skus.add((String) record.getProducts().get(0));
                }
            }
            String joined = TextUtils.join(",", skus);
            SharedPreferences.Editor editor = PurchaseManager.getInstance().editor;
            editor.putString("purchase_history_sku", joined);
            editor.apply();
        }
    }
}
