/*
 * Provides a one-row vlayout section holding a title and a horizontal list driven by a
 * SearchMusicItemChildAdapter, reusing the CourseMusicItemBinding layout. onCreateViewHolder
 * records the parent's context and builds the holder. The holder constructor installs a horizontal
 * LinearLayoutManager, the child adapter, the title and a SearchBodyItemClickListener.
 * onBindViewHolder does nothing, so the content is fixed when the holder is created.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.databinding.CourseMusicItemBinding;

import layout.DelegateLayoutHelper;

public class SearchBodyItemAdapter extends DelegateAdapter.Adapter<SearchBodyItemAdapter.SearchBodyViewHolder> {

    public Context context;
    public SearchMusicItemChildAdapter childAdapter;
    public String title;
    public boolean expanded;

    public SearchBodyItemAdapter() {
        super();
        throw null;
    }

    public SearchBodyItemAdapter(int i) {}

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelper();
    }

    @Override
    public final int getItemCount() {
        // Always a single row; the individual entries live in childAdapter's list.
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return 22;
    }

    @NonNull
    @Override
    public final SearchBodyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Set before the holder is built, because the holder's layout manager reads this field.
        context = parent.getContext();
        return new SearchBodyViewHolder(CourseMusicItemBinding.inflate(LayoutInflater.from(context), parent));
    }

    @Override
    public final void onBindViewHolder(@NonNull SearchBodyViewHolder holder, int position) {

    }

    public final class SearchBodyViewHolder extends RecyclerView.ViewHolder {
        public final SearchBodyItemAdapter adapter = SearchBodyItemAdapter.this;
        public SearchBodyViewHolder(@NonNull CourseMusicItemBinding binding) {
            super(binding.rootView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.setAdapter(childAdapter);
            binding.tvTitle.setText(title);

            // Throws NullPointerException unless childAdapter was assigned before the holder was
            // created; the click listener is installed after the refresh.
            childAdapter.notifyDataSetChanged();
            childAdapter.onItemClickListener = new SearchBodyItemClickListener(this);
        }
    }

}
