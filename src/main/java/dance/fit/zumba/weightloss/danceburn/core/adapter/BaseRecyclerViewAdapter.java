/*
 * RecyclerView adapter base that keeps its rows in one list, shown under four field names, and
 * turns each row into a ViewBindingHolder. Rows are created and bound through chains of
 * overridable methods, each calling the next, so a subclass overrides whichever name it likes and
 * the chain stops there. Left alone, the creation chain ends in null and the binding chain in an
 * empty method. Data changes go through addItems and setItems, which pick the notify call. Each
 * bind attaches a fresh OnItemClickListener when getClickListener returns one.
 */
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

public abstract class BaseRecyclerViewAdapter<T, VB extends ViewBinding> extends AbsAdapter {

    /**
     * items, dataList, list and data are one list object, so a change made through any name shows
     * through all of them.
     */
    public final List<T> items;
    /** The items, under the name some screens read them by. */
    public final List<T> dataList;
    public final List<T> list;
    public final List<T> data;
    public final Context context;
    public final LayoutInflater layoutInflater;

    public BaseRecyclerViewAdapter(Context context) {
        this.items = new ArrayList<>();
        this.dataList = items;
        this.list = items;
        this.data = items;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes on either side are
     * shared.
     */
    public BaseRecyclerViewAdapter(Context context, List<T> items) {
        new ArrayList<>();
        this.items = items;
        this.dataList = items;
        this.list = items;
        this.data = items;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list, which the second constructor can receive, counts as empty.
        return items != null ? items.size() : 0;
    }

    public final T getItem(int position) {
        // Negative positions such as -1 read the first row; positions at or past the end still
        // throw from List.get.
        int index = Math.max(0, position);
        return items.get(index);
    }

    public final void addItems(List<T> items) {
        // Taken before addAll, so it is the index where the new rows start.
        final int itemCount = getItemCount();
        this.items.addAll(items);
        if (itemCount == 0) {
            notifyDataSetChanged();
        } else {
            // The parameter shadows the field here, so the count is that of the added rows. With 3
            // rows and 2 added, rows 3 and 4 are announced.
            notifyItemRangeInserted(itemCount, items.size());
        }
    }

    public final void setItems(List items) {
        // Copied first because the argument may be this adapter's own list, as getDataSource
        // returns it; clearing that before reading it would leave nothing to add.
        List newItems = new ArrayList(items);
        this.items.clear();
        notifyDataSetChanged();
        // The list is empty by now, so addItems notifies a full change again rather than an
        // insert.
        addItems(newItems);
    }

    public final void setDataList(List items) {
        setItems(items);
    }

    public final void setData(List items) {
        setItems(items);
    }

    public final void setNewData(List items) {
        setItems(items);
    }

    /** With replace the list is set anew, else the items are added after it. */
    public final void setData(List items, boolean replace) {
        if (replace) {
            setItems(items);
        } else {
            addItems(items);
        }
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
        if (getClickListener() != null) {
            // A new listener on each bind carries this row's position; when no click listener is
            // set, the row's listener is left as it was.
            holder2.itemView.setOnClickListener(new OnItemClickListener(this, holder2, position));
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads){
        @SuppressWarnings("unchecked") ViewBindingHolder holder2 = (ViewBindingHolder)holder;
        // An empty payload list means a full bind; otherwise only the payloads are applied,
        // through bindItemWithPayloads.
        if (payloads.isEmpty()) {
            T item = getItem(position);
            bindItem(holder2, item, position);
            if (getClickListener() != null) {
                holder2.itemView.setOnClickListener(new OnItemClickListener(this, holder2, position));
            }
        } else {
            T item = getItem(position);
            bindItemWithPayloads(holder2, item, payloads);
            if (getClickListener() != null) {
                holder2.itemView.setOnClickListener(new OnItemClickListener(this, holder2, position));
            }
        }
    }

    // The row binding under the names adapters override; when none gives one, null.
    public ViewBinding createItemBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createBinding(inflater, parent);
    }

    public ViewBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewBinding(inflater, parent);
    }

    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return onCreateViewBinding(inflater, parent);
    }

    public ViewBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return onCreateItemBinding(inflater, parent);
    }

    public ViewBinding onCreateItemBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return onCreateBinding(inflater, parent);
    }

    public ViewBinding onCreateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passes view type 0 on to the three-argument chain.
        return createBinding(inflater, parent, 0);
    }

    public ViewBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return createViewBinding(inflater, parent, viewType);
    }

    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return null;
    }

    // The item bound to its row under the names adapters override: as Object, as T, then with the
    // plain holder; when none binds, nothing.
    @Override
    public void bindItem(ViewBindingHolder holder, Object item, int position) {
        bindItemData(holder, item, position);
    }

    @SuppressWarnings("unchecked")
    public void bindItemData(ViewBindingHolder holder, Object item, int position) {
        bindData(holder, (T) item, position);
    }

    @SuppressWarnings("unchecked")
    public void bindData(ViewBindingHolder holder, T item, int position) {
        onBindItem((ViewBindingHolder<VB>) holder, item, position);
    }

    public void onBindItem(ViewBindingHolder<VB> holder, T item, int position) {
        // The cast picks the RecyclerView.ViewHolder overload. Without it the call would resolve
        // to bindItem(ViewBindingHolder, ...) and loop back into this chain forever.
        bindItem((RecyclerView.ViewHolder) holder, item, position);
    }

    public void bindItem(RecyclerView.ViewHolder holder, Object item, int position) {
        onBindItem(holder, item, position);
    }

    public void onBindItem(RecyclerView.ViewHolder holder, Object item, int position) {
        bindViewHolder(holder, item, position);
    }

    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
    }

    /** The items, under the name screens read them by. */
    public final List<T> getDataSource() {
        return items;
    }
}
