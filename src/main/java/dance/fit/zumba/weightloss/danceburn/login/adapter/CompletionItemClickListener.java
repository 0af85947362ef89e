/*
 * Holds the adapter and one row's holder; a tap reads the holder's text when the tap happens, not
 * when the listener was made, so a rebound row hands over what it shows now.
 */
package dance.fit.zumba.weightloss.danceburn.login.adapter;

import android.view.View;

/**
 * Hands the email shown in a suggestion row to the adapter's listener.
 */
public final class CompletionItemClickListener implements View.OnClickListener {

    public final AssociationCompletionAdapter adapter;

    public final AssociationCompletionAdapter.CompletionViewHolder holder;

    public CompletionItemClickListener(AssociationCompletionAdapter adapter, AssociationCompletionAdapter.CompletionViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // With no listener set on the adapter, a tap does nothing.
        if (adapter.clickListener != null) {
            adapter.clickListener.onCompletionClick(holder.textView.getText().toString());
        }
    }
}
