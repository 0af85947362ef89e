package dance.fit.zumba.weightloss.danceburn.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import view.OnItemClickListener;

/**
 * List adapter whose item views come from view bindings. Item clicks are wired only while
 * onItemClickListener is set.
 */
public abstract class BaseRecyclerViewAdapter<T, VB extends ViewBinding> extends AbsAdapter {

    public final List<T> items;
    /** The items, under the name some screens read them by. */
    public final List<T> dataList;
    public final Context context;
    public final LayoutInflater layoutInflater;

    public BaseRecyclerViewAdapter(Context context) {
        this.items = new ArrayList<>();
        this.dataList = items;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public BaseRecyclerViewAdapter(Context context, List<T> items) {
        new ArrayList<>();
        // The caller's list is stored as is, not copied, so the caller's later changes show in the
        // adapter.
        this.items = items;
        this.dataList = items;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list, possible through the two-argument constructor, counts as empty.
        return items != null ? items.size() : 0;
    }

    public final T getItem(int position) {
        // Negative positions such as -1 map to item 0. A position at or past size still throws
        // IndexOutOfBoundsException, as does any position on an empty list.
        int index = Math.max(0, position);
        return items.get(index);
    }

    public final void addItems(List<T> items) {
        // The old size is read before addAll, so it is the first inserted index. For example, 5
        // existing items plus 3 new ones notify range (5, 3). An empty list gets a full refresh
        // instead.
        final int itemCount = getItemCount();
        this.items.addAll(items);
        if (itemCount == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(itemCount, items.size());
        }
    }

    /**
     * Clearing and notifying first makes addItems see a count of 0, so it also does a full
     * refresh.
     */
    public final void setItems(List items) {
        this.items.clear();
        notifyDataSetChanged();
        addItems(items);
    }

    public final void setDataList(List items) {
        setItems(items);
    }

    public final void setData(List items) {
        setItems(items);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewBindingHolder<>(createItemBinding(layoutInflater, parent));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        @SuppressWarnings("unchecked") ViewBindingHolder holder2 = (ViewBindingHolder) holder;
        T item = getItem(position);
        bindItem(holder2, item, position);
        // A new listener is set on every bind so it carries the position of this bind.
        if (onItemClickListener != null) {
            holder2.itemView.setOnClickListener(new OnItemClickListener(this, holder2, position));
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads){
        @SuppressWarnings("unchecked") ViewBindingHolder holder2 = (ViewBindingHolder)holder;
        // Empty payloads mean a full bind. Otherwise only the payload update runs.
        if (payloads.isEmpty()) {
            T item = getItem(position);
            bindItem(holder2, item, position);
            if (onItemClickListener != null) {
                holder2.itemView.setOnClickListener(new OnItemClickListener(this, holder2, position));
            }
        } else {
            T item = getItem(position);
            bindItemWithPayloads(holder2, item, payloads);
            if (onItemClickListener != null) {
                holder2.itemView.setOnClickListener(new OnItemClickListener(this, holder2, position));
            }
        }
    }

    public abstract ViewBinding createItemBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);
}
