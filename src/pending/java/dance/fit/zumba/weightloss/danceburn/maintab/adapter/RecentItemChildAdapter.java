/*
 * A child list adapter for recent sessions, built on BaseRecyclerViewAdapter. For each item it
 * inflates SessionItemChildLayoutBinding, fills the practice count, title and cover from a
 * RecommendListBean, and hides three secondary views. It shows at most six items. When exactly one
 * item is shown it adds an add_recent_layout view beside it in the item's container, and removes
 * that view again once the count changes. After each item view attaches, it posts a
 * RecentChildAttachRunnable to the title text.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.SessionItemChildLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

import org.jetbrains.annotations.NotNull;

import utils.DensityUtils;

public class RecentItemChildAdapter extends BaseRecyclerViewAdapter {

    protected RecentItemChildAdapter() {
        super(null);
    }

    @Override
    public final int getItemCount() {
        // Caps the visible count at six: 9 items show 6, 4 show 4 and 0 show 0.
        return Math.min(items.size(), 6);
    }



    @Override
    public final void bindItem(@NonNull @NotNull ViewBindingHolder holder, Object item, int position) {
        // items must hold RecommendListBean values; any other type throws ClassCastException here.
        RecommendListBean recommendListBean = (RecommendListBean) item;
        SessionItemChildLayoutBinding binding = (SessionItemChildLayoutBinding) holder.binding;

        // Shows the practice_times string, a space and the count, for example the label followed
        // by " 12".
        binding.practiceTimesText.setText(context.getString(R.string.practice_times) + " " + recommendListBean.getPractice_times());
        binding.titleText.setText(recommendListBean.getTitle());
        GlideUtils.loadCropImage(context, recommendListBean.getCover_image(), binding.coverImage);
        binding.secondaryInfoView.setVisibility(View.INVISIBLE);
        binding.tagView.setVisibility(View.INVISIBLE);
        binding.badgeView.setVisibility(View.INVISIBLE);

        // A single item gets an extra "add" view next to it
        if (getItemCount() == 1) {
            // A child count of 1 means only the item's own view is present, so the extra view is
            // added at most once per holder.
            if (binding.container.getChildCount() == 1) {
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.add_recent_layout, null);
                binding.container.addView(view);
                // The view was inflated with a null parent, so it gets layout params only from
                // container.addView, and they are read after it is added.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The width is the screen width minus 192dp. On a 360dp-wide screen that makes the
                // view 168dp wide and 192dp tall.
                layoutParams.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(192.0f);
                layoutParams.height = DensityUtils.dp2px(192.0f);
                view.setLayoutParams(layoutParams);
                view.setOnClickListener(new RecentChildAddClickListener());
            }
        } else {
            // A recycled holder may still carry the extra view from a one-item state, and that
            // view sits at index 1.
            if (binding.container.getChildCount() > 1) {
                binding.container.removeViewAt(1);
            }
        }
    }

    @NonNull
    @NotNull
    @Override
    public final ViewBinding createItemBinding(@NonNull @NotNull LayoutInflater layoutInflater,
                                        @NonNull @NotNull ViewGroup viewGroup) {
        return SessionItemChildLayoutBinding.inflate(layoutInflater, viewGroup);
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull ViewBindingHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Posting runs the runnable later on the UI thread, after the current attach has finished.
        try {
            ((SessionItemChildLayoutBinding)(holder.binding)).titleText.post(new RecentChildAttachRunnable(holder));
        } catch (Exception e) {
            // Any exception from the cast or the post is printed and not rethrown, so attaching
            // continues.
            e.printStackTrace();
        }
    }
}
