/*
 * Deferred action for one SKU row. When it runs, it hands the row's item view and position to the
 * adapter's purchase callback as an item click.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.view.View;

import dance.fit.zumba.weightloss.danceburn.maintab.InAppPurchaseItemClickListener;
import view.AbstractAction;

public final class NewInAppPurchaseSkuTask extends AbstractAction {
    public final NewInAppPurchaseSkuAdapter adapter;
    public final NewInAppPurchaseSkuAdapter.NewSkuViewHolder holder;
    public final int position;

    public NewInAppPurchaseSkuTask(NewInAppPurchaseSkuAdapter newInAppPurchaseSkuAdapter, NewInAppPurchaseSkuAdapter.NewSkuViewHolder newSkuViewHolder, int position) {
        this.adapter = newInAppPurchaseSkuAdapter;
        this.holder = newSkuViewHolder;
        this.position = position;
    }

    @Override // view.AbstractAction
    public final void onAction() {
        NewInAppPurchaseSkuAdapter newInAppPurchaseSkuAdapter = this.adapter;
        InAppPurchaseItemClickListener inAppPurchaseItemClickListener = newInAppPurchaseSkuAdapter.callback;
        View view = this.holder.itemView;
        int index = this.position;
        // The position fills both the position and id arguments and the AdapterView argument is
        // null, so the callback has to work from the view and index alone.
        inAppPurchaseItemClickListener.onItemClick(null, view, index, index);
    }
}
