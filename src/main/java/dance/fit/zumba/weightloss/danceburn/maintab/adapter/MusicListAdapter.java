/*
 * Shows one music-category block in a vlayout DelegateAdapter: a category title above a vertical
 * nested list driven by childAdapter. The block exists only while bean has at least one session.
 * onCreateViewHolder checks the required views and builds the binding. The holder constructor then
 * reads bean, context and childAdapter to set the title, attach the nested list and wire item
 * clicks, so these must be ready before the row is created. onBindViewHolder is empty, so a later
 * change to bean does not update the title of a row that already exists.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.MusicListItemBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.MusicListBean;
import dance.fit.zumba.weightloss.danceburn.maintab.MusicSessionClickListener;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import layouthelper.DelegateLayoutHelper;

import org.jetbrains.annotations.NotNull;

public class MusicListAdapter extends DelegateAdapter.Adapter {

    public Context context;
    /**
     * Must be non-null before a holder is built; its onItemClickListener is replaced each time a
     * holder is constructed.
     */
    public MusicListChildAdapter childAdapter;
    /**
     * Controls whether the block appears at all, and supplies the category name when a holder is
     * constructed.
     */
    public MusicListBean bean;
    public MusicSessionClickListener listener;

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelper();
    }

    public final class MusicListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Reference to the enclosing adapter, so code holding this view holder can reach the
         * adapter's fields.
         */
        public final MusicListAdapter adapter = MusicListAdapter.this;

        public MusicListViewHolder(@NonNull MusicListItemBinding binding) {
            super(binding.rootView);
            // The title is set once here, from bean at construction time.
            binding.categoryText.setText(bean.getCategoryName());

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            // The shared childAdapter becomes the nested list's adapter.
            binding.recyclerView.setAdapter(childAdapter);

            // The click listener wraps this holder.
            childAdapter.onItemClickListener = new MusicListItemClickListener(this);
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Every position reports view type 100.
        return 100;
    }
    @Override
    public int getItemCount() {
        // For example, a null bean, a null session list or an empty list gives 0 rows, and three
        // sessions give 1 row.
        if (bean != null && bean.getSessionList() != null && bean.getSessionList().size() > 0) {
            return 1;
        }
        return 0;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.music_list_item, parent, false);
        ConstraintLayout rootView = (ConstraintLayout) view;
        // id tracks the view being checked, so the exception below names whichever required view
        // was missing.
        int id = R.id.rv_messages;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_messages);
        if (recyclerView != null) {
            id = R.id.category_text;
            FontRTextView categoryText = (FontRTextView) ViewBindings.findChildViewById(view, R.id.category_text);
            if (categoryText != null) {
                id = R.id.line_view;
                View lineView = ViewBindings.findChildViewById(view, R.id.line_view);
                if (lineView != null) {
                    // Reached only when all three required views were found.
                    return new MusicListViewHolder(new MusicListItemBinding(rootView, recyclerView, categoryText, lineView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {

    }
}
