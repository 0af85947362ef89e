package dance.fit.zumba.weightloss.danceburn.core.adapter;

import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the binding list adapters: the item click listener the rows report to, and the binding
 * of one item to its row.
 */
public abstract class AbsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public AdapterView.OnItemClickListener onItemClickListener;
    /** The same listener, under the name other screens set it by. */
    public AdapterView.OnItemClickListener itemClickListener;

    public AdapterView.OnItemClickListener getClickListener() {
        return onItemClickListener != null ? onItemClickListener : itemClickListener;
    }

    public abstract void bindItem(ViewBindingHolder holder, Object item, int position);

    /** A partial update with payloads; adapters that send payloads override it. */
    public void bindItemWithPayloads(ViewBindingHolder holder, Object item, List payloads) {
    }
}
