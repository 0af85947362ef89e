/*
 * Shows recent search keys as one vlayout row containing a clear button and a horizontal list of
 * chips. The items list drives both the section size and the chip list, and an empty list hides
 * the whole row. onCreateViewHolder binds search_key_item by hand, and the holder sets up the
 * list's layout manager and the clear handler. Each onBindViewHolder then builds a fresh
 * SearchKeyItemChildAdapter over items, with a SearchKeyItemClickListener. Clearing goes through
 * clearCallback into the owning SearchActivity, which empties its history, stores an empty list in
 * the cache, copies the history into items and refreshes this adapter.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.SearchKeyItemBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.SearchActivity;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import java.util.ArrayList;

import layout.DelegateLayoutHelper;

import listener.AbstractAction;

public class SearchKeyItemAdapter extends DelegateAdapter.Adapter<SearchKeyItemAdapter.SearchKeyViewHolder> {
    public Context context;
    public SearchKeyItemChildAdapter childAdapter;
    /**
     * Must be non-null before the first getItemCount call; it is handed as data to each new child
     * adapter.
     */
    public ArrayList<String> items;
    /**
     * When null, tapping the clear button does nothing.
     */
    public SearchActivity.SearchKeyCallback clearCallback;

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelper();
    }

    @Override
    public final int getItemCount() {
        // Returns 1 for any non-empty list and 0 otherwise: three keys give one row, and no keys
        // give no row at all.
        return items.size() > 0 ? 1 : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        return 25;
    }

    public SearchKeyItemAdapter() {
        super();
        throw null;
    }

    public SearchKeyItemAdapter(int i) {}


    @NonNull
    @Override
    public final SearchKeyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored first, because the holder constructor builds its layout manager from this field.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.search_key_item, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // missingId follows the lookups in the order clear_view, rv_messages, category_text,
        // line_view, so the exception names the first one absent. category_text and line_view are
        // only checked for presence and are not kept in the binding.
        int missingId = R.id.clear_view;
        ImageView clearView = (ImageView) ViewBindings.findChildViewById(view, R.id.clear_view);
        if (clearView != null) {
            missingId = R.id.rv_messages;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_messages);
            if (recyclerView != null) {
                missingId = R.id.category_text;
                if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.category_text) != null) {
                    missingId = R.id.line_view;
                    if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.line_view) != null) {
                        SearchKeyItemBinding binding = new SearchKeyItemBinding(layout, clearView, recyclerView);
                        return new SearchKeyViewHolder(binding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(@NonNull SearchKeyViewHolder holder, int position) {
        // A new child adapter and click listener are built on each bind rather than reused, so a
        // notifyDataSetChanged on this adapter rebuilds the chip list from items.
        childAdapter = new SearchKeyItemChildAdapter(context, items);
        childAdapter.onItemClickListener = new SearchKeyItemClickListener(this);
        holder.binding.recyclerView.setAdapter(childAdapter);
    }

    public final class SearchKeyViewHolder extends RecyclerView.ViewHolder {
        public final SearchKeyItemBinding binding;
        public SearchKeyViewHolder(@NonNull SearchKeyItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            // Only the layout manager and the clear handler are set here; the chip adapter is
            // assigned later, in onBindViewHolder.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            binding.recyclerView.setLayoutManager(linearLayoutManager);

            binding.ivClear.setOnClickListener(new AbstractAction() {
                @Override
                public void onClicked() {
                    SearchActivity.SearchKeyCallback callback = SearchKeyItemAdapter.this.clearCallback;
                    if (callback != null) {
                        // Clear the stored search history and refresh the owning activity's list
                        SearchActivity activity = callback.this$0;
                        // The history is emptied and the cache gets a fresh empty list before
                        // items is rebuilt, so both stored and shown keys end up cleared.
                        activity.historyList.clear();
                        CommonCacheManager.getInstance().setSearchHistory(new ArrayList<>());
                        SearchKeyItemAdapter keyAdapter = activity.keyAdapter;
                        ArrayList history = activity.historyList;
                        ArrayList keys = keyAdapter.items;
                        // items ends up empty because the history it copies was just cleared;
                        // getItemCount then returns 0, so notifyDataSetChanged removes the whole
                        // row.
                        keys.clear();
                        keys.addAll(history);
                        keyAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

}
