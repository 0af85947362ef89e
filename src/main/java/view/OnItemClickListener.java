/*
 * Built per row with the adapter, holder and position fixed at bind time; each tap reads the
 * adapter's click listener afresh, so a listener set after binding still hears it.
 */
package view;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;

/** A list row's tap, handed to its adapter's item click listener with the row's position. */
public final class OnItemClickListener implements View.OnClickListener {
    private final BaseRecyclerViewAdapter<?, ?> adapter;
    private final RecyclerView.ViewHolder holder;
    private final int position;

    public OnItemClickListener(BaseRecyclerViewAdapter<?, ?> adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AdapterView.OnItemClickListener listener = adapter.getClickListener();
        // The AdapterView argument is null because the list is a RecyclerView; the id comes from
        // the adapter for the position stored at bind time, not the holder's current position.
        if (listener != null) listener.onItemClick(null, holder.itemView, position, adapter.getItemId(position));
    }
}
