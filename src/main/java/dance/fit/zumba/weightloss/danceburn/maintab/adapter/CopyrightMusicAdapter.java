package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.CopyrightMusicItemBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.SessionTrackClickListener;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.view.FirstItemSpaceDecoration;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.LastItemSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

import layout.DelegateLayoutHelper;
import utils.DensityUtils;

import org.jetbrains.annotations.NotNull;

public class CopyrightMusicAdapter extends DelegateAdapter.Adapter {

    /**
     * Both decorations are created once, converted from dp to pixels, and added to the carousel of
     * every holder. This one uses 16 dp.
     */
    public final FirstItemSpaceDecoration firstItemDecoration = new FirstItemSpaceDecoration(DensityUtils.dp2px(16.0F));

    public final LastItemSpaceDecoration lastItemDecoration = new LastItemSpaceDecoration(DensityUtils.dp2px(4.0F));
    public SessionTrackClickListener sessionTrackListener;

    /**
     * The holder's LinearLayoutManager reads this field, so onCreateViewHolder must set it before
     * constructing the holder.
     */
    public Context context;
    /**
     * The title is read only when a holder is constructed, so a later change does not update an
     * existing row.
     */
    public String title = "";

    /**
     * The constructor replaces this default with the given list and passes that list to the child
     * adapter.
     */
    public List<RecommendListBean> recommendList = new ArrayList<>();

    public CopyrightMusicChildAdapter childAdapter;

    public CopyrightMusicAdapter(FragmentActivity activity, List<RecommendListBean> homeRecommend) {
        // Field initializers leave childAdapter null at this point, so this block runs on every
        // construction.
        if (childAdapter == null) {
            recommendList = homeRecommend;
            childAdapter = new CopyrightMusicChildAdapter(activity, recommendList);
            notifyDataSetChanged();
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelper();
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.copyright_music_item, parent, false);
        // The root is cast to ConstraintLayout before any lookup, so a layout with a different
        // root throws ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) view;
        // id follows the lookup in progress so the exception names the first missing view.
        int id = R.id.rv_messages;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_messages);
        if (recyclerView != null) {
            id = R.id.description_text;
            if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.description_text) != null) {
                id = R.id.category_text;
                FontRTextView titleText = (FontRTextView) ViewBindings.findChildViewById(view, R.id.category_text);
                if (titleText != null) {
                    // line_view must exist, but it is not passed into the binding.
                    id = R.id.line_view;
                    if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.line_view) != null) {
                        // The binding is built from the root, the carousel RecyclerView and the
                        // category_text view.
                        CopyrightMusicItemBinding binding = new CopyrightMusicItemBinding(layout, recyclerView, titleText);
                        return new CopyrightMusicViewHolder(binding);
                    }
                }
            }
        }
        // This line is reached only when one of the four lookups returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public int getItemCount() {
        // Returns one row for a non-empty list and none otherwise, so five items give 1 and an
        // empty list gives 0. The size is read on each call.
        return recommendList.size() > 0 ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant view type 14 for the single row.
        return 14;
    }

    public final class CopyrightMusicViewHolder extends RecyclerView.ViewHolder {
        public final CopyrightMusicAdapter adapter = CopyrightMusicAdapter.this;

        public CopyrightMusicViewHolder(@NonNull @NotNull CopyrightMusicItemBinding binding) {
            super(binding.getRoot());

            // Uses the outer context field, which onCreateViewHolder has just set.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.addItemDecoration(firstItemDecoration);
            binding.recyclerView.addItemDecoration(lastItemDecoration);
            // All holders share the single childAdapter and its list.
            binding.recyclerView.setAdapter(childAdapter);
            binding.titleText.setText(title);
            childAdapter.notifyDataSetChanged();
            // The listener is replaced on each holder construction, so item clicks reach the most
            // recently created holder.
            childAdapter.onItemClickListener = new CopyrightMusicItemClickListener(this);

        }
    }
}
