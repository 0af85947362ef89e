/*
 * Supplies one section to a vlayout DelegateAdapter. When recommendList is non-empty, the section
 * shows a single row that hosts a horizontal RecyclerView driven by NewArrivalItemChildAdapter.
 * The list given to the constructor becomes recommendList and is also handed to the child adapter.
 * Tracking events therefore index recommendList with positions reported by the inner list. All
 * wiring of the inner list happens once, in the view holder's constructor. onViewAttachedToWindow
 * and page selection only send tracking events.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.databinding.SessionItemBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.view.GallerySnapHelper;
import dance.fit.zumba.weightloss.danceburn.view.LastItemSpaceDecoration;
import dance.fit.zumba.weightloss.danceburn.view.OnViewPagerListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import analytics.EventTracker;
import layout.SingleItemLayoutHelper;
import utils.DensityUtils;

public class NewArrivalItemAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    public Context context;

    /**
     * Added to the inner RecyclerView; built with 16dp converted to pixels.
     */
    public final LastItemSpaceDecoration spaceDecoration;
    public NewArrivalItemChildAdapter childAdapter;
    /**
     * Read only when a holder is created, so it must be set before the row is first created for
     * the title to appear.
     */
    public String headerTitle = "";
    public OnItemClickListener itemClickListener;
    public List<RecommendListBean> recommendList = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClick(NewArrivalItemChildAdapter adapter, RecommendListBean obj);
    }

    /**
     * The same list reference becomes recommendList and is passed to the child adapter.
     */
    public NewArrivalItemAdapter(FragmentActivity activity, List list) {
        spaceDecoration = new LastItemSpaceDecoration(DensityUtils.dp2px(16));
        if (null == childAdapter) {
            recommendList = list;
            childAdapter = new NewArrivalItemChildAdapter(activity, recommendList);
            notifyDataSetChanged();
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleItemLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // At most one row. For example, a list of 8 sessions gives 1, and an empty list gives 0
        // and hides the section.
        return recommendList.size() > 0 ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 30;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Must be set before the holder is built, because the holder's constructor reads context
        // to create its GallerySnapHelper.
        context = parent.getContext();
        return new SessionItemViewHolder(SessionItemBinding.inflate(LayoutInflater.from(context), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        SessionItemViewHolder myHolder = (SessionItemViewHolder) holder;

    }

    public final class SessionItemViewHolder extends RecyclerView.ViewHolder {
        public final SessionItemBinding binding;

        public SessionItemViewHolder(SessionItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            GallerySnapHelper snapHelper = new GallerySnapHelper(context);
            snapHelper.onViewPagerListener = new OnViewPagerListener() {
                @Override
                public void onPageSelected(int position) {
                    // position comes from the snap helper and indexes recommendList; the session
                    // id is turned into a String for the tracker.
                    EventTracker.track(10257, recommendList.get(position).getSession_id() + "");
                }
            };
            RecyclerView recyclerView = binding.recyclerView;
            // The snap helper is installed as the layout manager itself. onViewAttachedToWindow
            // later casts it to LinearLayoutManager, which works only if it is one.
            recyclerView.setLayoutManager(snapHelper);
            recyclerView.addItemDecoration(spaceDecoration);
            recyclerView.setAdapter(childAdapter);

            binding.titleText.setText(headerTitle);
            childAdapter.notifyDataSetChanged();
            childAdapter.onItemClickListener = new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Object item = childAdapter.getItem(position);
                    // Forwards only when the child item is a RecommendListBean and an outer
                    // listener is set; otherwise the click is dropped.
                    if (item instanceof RecommendListBean && itemClickListener != null) {
                        itemClickListener.onItemClick(childAdapter, (RecommendListBean) item);
                    }
                }
            };
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        SessionItemViewHolder myHolder = (SessionItemViewHolder) holder;
        super.onViewAttachedToWindow(myHolder);

        EventTracker.track(10256, "推荐_上新");

        // Report every item that is currently visible
        LinearLayoutManager layoutManager = (LinearLayoutManager) myHolder.binding.recyclerView.getLayoutManager();
        if (null != layoutManager) {
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            for (int i = first; i <= last; i++) {
                // The bounds check covers the case with no visible item. Both finders then return
                // -1, so the loop runs once with i = -1 and skips it.
                if (i >=0 && i < recommendList.size()) {
                    EventTracker.track(10257, recommendList.get(i).getSession_id() + "");
                }
            }
        }
    }

}
