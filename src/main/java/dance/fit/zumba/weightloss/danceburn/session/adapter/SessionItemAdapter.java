/*
 * Adds one row to a vlayout DelegateAdapter: a titled horizontal RecyclerView of recommended
 * sessions, shown only while the recommendation list is non-empty. This adapter owns one
 * SessionItemChildAdapter that draws the cards. The list given to the constructor or to
 * setRecommendList is also handed to that child adapter, so the row count and the cards come from
 * the same data. The view holder wires the child adapter, spacing decorations and title into the
 * inflated layout when it is created, while onBindViewHolder only applies the title line mode and
 * the compact flag.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.SessionItemBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.listener.SessionItemClickListener;
import dance.fit.zumba.weightloss.danceburn.view.FirstItemSpaceDecoration;
import dance.fit.zumba.weightloss.danceburn.view.LastItemSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SessionItemAdapter extends DelegateAdapter.Adapter {
    public Context context;
    public SessionItemClickListener clickListener;

    public SessionItemChildAdapter childAdapter;
    /**
     * Both spacings are converted from dp to pixels once, when the adapter is built, and these
     * same decoration instances are added to each holder's inner list.
     */
    public final FirstItemSpaceDecoration firstItemDecoration = new FirstItemSpaceDecoration(utils.DensityUtils.dpToPx(16.0f));
    public final LastItemSpaceDecoration lastItemDecoration = new LastItemSpaceDecoration(utils.DensityUtils.dpToPx(4.0f));

    /**
     * Read only in the view holder constructor, so changing it after the row has been inflated
     * does not update the title on screen.
     */
    public String title = "";
    public int selectedIndex = -1;
    /**
     * Drives getItemCount: the row exists only while this list has at least one entry.
     */
    public List<RecommendListBean> recommendList = new ArrayList<>();
    public boolean multiLine = false; // 标题是否多行显示
    public boolean compact = false; // 子项是否使用固定封面高度并显示分秒时长

    /**
     * Starts with a new empty list shared with the child adapter, so getItemCount returns 0 until
     * setRecommendList supplies data.
     */
    public SessionItemAdapter(BaseMvpActivity activity) {
        if (childAdapter == null) {
            ArrayList<RecommendListBean> dataList = new ArrayList<>();
            this.recommendList = dataList;
            childAdapter = new SessionItemChildAdapter(activity, dataList);
        }
    }

    public SessionItemAdapter(FragmentActivity activity, List dataList) {
        if (childAdapter == null) {
            // The caller's list is used as is for both the row count and the child cards.
            this.recommendList = dataList;
            childAdapter = new SessionItemChildAdapter(activity, dataList);
            // onBindViewHolder later overwrites this with the compact field, so this value lasts
            // only until the first bind.
            childAdapter.compact = false;
            childAdapter.showCornerMark = true;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 recommendations give 1 row, and an empty list gives 0, which hides the whole
        // section including its title.
        if (recommendList.size() > 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new layouthelper.DelegateLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        return 11;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Stored before the holder is built because the SessionItemViewHolder constructor creates
        // its LinearLayoutManager from this field.
        context = parent.getContext();
        return new SessionItemViewHolder(SessionItemBinding.inflate(LayoutInflater.from(context), parent));
    }

    /**
     * Replaces the list that getItemCount checks, refreshes the outer row so it can appear or
     * disappear, then forwards the same list to the child adapter for the cards.
     */
    public void setRecommendList(List<RecommendListBean> recommendList) {
        this.recommendList = recommendList;
        notifyDataSetChanged();
        if (childAdapter != null) {
            childAdapter.setData(recommendList);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow((SessionItemViewHolder) holder);
        // Each attach of the row fires onSessionDismiss; with no listener set, attaching does
        // nothing extra.
        if (clickListener != null) {
            clickListener.onSessionDismiss();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        SessionItemViewHolder viewHolder = (SessionItemViewHolder) holder;
        // Multi-line titles wrap to at most two lines; otherwise the title stays on one line.
        if (multiLine) {
            viewHolder.binding.titleText.setSingleLine(false);
            viewHolder.binding.titleText.setMaxLines(2);
        } else {
            viewHolder.binding.titleText.setSingleLine(true);
        }
        // The child reads this flag in bindData, and nothing here notifies the child, so the new
        // value applies to cards the next time they are bound.
        childAdapter.compact = compact;
    }


    /**
     * Built once for each inflated row; it installs the shared child adapter and decorations in
     * the inner list, so the cards are bound by the child adapter rather than by onBindViewHolder.
     */
    public final class SessionItemViewHolder extends RecyclerView.ViewHolder {
        public final SessionItemAdapter adapter = SessionItemAdapter.this;
        public final SessionItemBinding binding;

        public SessionItemViewHolder(@NonNull SessionItemBinding viewHolder) {
            super(viewHolder.rootLayout);
            binding = viewHolder;
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.addItemDecoration(firstItemDecoration);
            binding.recyclerView.addItemDecoration(lastItemDecoration);
            binding.recyclerView.setAdapter(childAdapter);
            binding.titleText.setText(title);

            // Refreshes the child so it draws whatever the shared list holds when this holder is
            // created.
            childAdapter.notifyDataSetChanged();

            // Sets a new click listener on the shared child adapter, built from this holder, each
            // time a holder is created; the most recently created holder's listener is the one
            // kept.
            childAdapter.itemClickListener = new SessionItemAdapterClickListener(this);
        }
    }
}
