/*
 * Single-row delegate adapter for the search screen that shows trending labels as tappable chips.
 * The row is inflated with the keyword as its heading. On bind, each label becomes a styled text
 * view with a generated id and is added to the row's container and its flow helper; the collected
 * ids then become the flow's referenced ids.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.SearchItemBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.SearchActivity;
import dance.fit.zumba.weightloss.danceburn.session.listener.SearchKeyItemClickListener;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import font.FontManager;
import layouthelper.DelegateLayoutHelperSimple;
import utils.DensityUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class SearchTrendingAdapter extends DelegateAdapter.Adapter {
    /**
     * Used as the context for inflation and for building every chip, so it must be set before the
     * first create or bind.
     */
    public SearchActivity activity;
    public String keyword;
    /**
     * Must be non-null before the adapter is counted; an empty list makes the adapter report no
     * row.
     */
    public ArrayList<CourseIndexBean.FilterListBean.LabelListBean> trendingList;
    public SearchKeyItemClickListener listener;

    public SearchTrendingAdapter() {
        super();
        throw null;
    }

    /**
     * The int argument is not used; the public fields are assigned after construction.
     */
    public SearchTrendingAdapter(int i) {
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelperSimple();
    }

    public final class SearchTrendingViewHolder extends RecyclerView.ViewHolder {
        public SearchItemBinding binding;

        public SearchTrendingViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        return 114;
    }

    @Override
    public final int getItemCount() {
        // At most one row: e.g. ten labels still give a count of 1, since all chips live in that
        // one row.
        return this.trendingList.size() > 0 ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchItemBinding searchItemBinding = ((SearchTrendingViewHolder) holder).binding;
        // Labels are only added once per holder
        if (searchItemBinding.flow.getReferencedIds().length == 0) {
            ArrayList arrayList = new ArrayList();
            Iterator<CourseIndexBean.FilterListBean.LabelListBean> it = this.trendingList.iterator();
            int count = 0;
            while (it.hasNext()) {
                CourseIndexBean.FilterListBean.LabelListBean next = it.next();
                AppCompatActivity context = this.activity;
                FontRTextView fontRTextView = new FontRTextView(context);
                fontRTextView.setCompoundDrawablePadding(DensityUtils.dpToPx(2.0f));
                fontRTextView.getHelper().setTextColorNormal(context.getResources().getColor(R.color.dark_FFCC36));
                fontRTextView.getHelper().setBackgroundColorNormal(context.getResources().getColor(R.color.L_FFFFFF_N_444444));
                fontRTextView.getHelper().setCornerRadius(DensityUtils.dpToPx(2.0f));
                fontRTextView.setTextSize(1, 12.0f);
                fontRTextView.setGravity(17);
                fontRTextView.setTypeface(FontManager.FontProvider.getTypeface(4));
                fontRTextView.setPadding(DensityUtils.dpToPx(6.0f), 0, DensityUtils.dpToPx(6.0f), 0);
                fontRTextView.setHeight(DensityUtils.dpToPx(27.0f));
                fontRTextView.setMaxLines(1);
                fontRTextView.setText(next.getTitle());
                // The first two labels are shortened and get the hot icon
                if (count < 2) {
                    try {
                        // Titles over 18 characters are cut to the first 18 plus an ellipsis, e.g.
                        // a 25-character title shows 18 characters and "..."; an exception here is
                        // only printed and the full title stays.
                        if (next.getTitle().length() > 18) {
                            fontRTextView.setText(next.getTitle().substring(0, 18) + "...");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    fontRTextView.getHelper().setIconNormal(context.getResources().getDrawable(R.drawable.bg_search_trending_tag));
                }
                // Each chip's listener gets the adapter and its own label.
                fontRTextView.setOnClickListener(new BindItemRunnable(this, next));
                // A generated id is unique within the process, so the flow can tell the chips
                // apart.
                int generateViewId = View.generateViewId();
                fontRTextView.setId(generateViewId);
                arrayList.add(Integer.valueOf(generateViewId));
                count++;
                // count is incremented before this call, so the first chip goes in at index 1,
                // after the container's first child, and later chips follow in order.
                searchItemBinding.container.addView(fontRTextView, count);
                searchItemBinding.flow.addView(fontRTextView);
            }
            int[] ids = new int[arrayList.size()];
            for (int index = 0; index < arrayList.size(); index++) {
                ids[index] = ((Integer) arrayList.get(index)).intValue();
            }
            // Setting the whole id array makes the referenced ids non-empty, which is what the
            // check above uses to skip refilling a reused holder.
            searchItemBinding.flow.setReferencedIds(ids);
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        SearchItemBinding searchItemBinding = SearchItemBinding.inflate(LayoutInflater.from(this.activity), viewGroup, false);
        SearchTrendingViewHolder searchTrendingViewHolder = new SearchTrendingViewHolder(searchItemBinding.getRoot());
        searchTrendingViewHolder.binding = searchItemBinding;
        // The heading is set only at creation, so a keyword changed later does not update rows
        // already created.
        String str = this.keyword;
        searchItemBinding.title.setText(str);
        return searchTrendingViewHolder;
    }
}
