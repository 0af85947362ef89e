/*
 * Binds each day of a program to a row holding a ViewPager2 carousel of that day's sessions. For
 * each row, bindItem sizes the carousel host for the screen and builds a fresh banner adapter and
 * card page transformer. It then jumps to the shared currentPosition and registers that row
 * position's stored page-change callback, after removing every stored callback from the pager.
 * programDetail and pageListener must be set before binding, because both are passed to each new
 * banner adapter. The static animateCover fades a cover and mask onto the first page of a row that
 * is already bound.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

import dimension.DimensionUtils;

import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.ProgramItemLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.ProgramDetailBean;
import dance.fit.zumba.weightloss.danceburn.session.utils.NestedScrollableHost;
import dance.fit.zumba.weightloss.danceburn.tools.CardPageTransformer;
import dance.fit.zumba.weightloss.danceburn.tools.DeviceUtils;

import pagelistener.PageListenerHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import pagecallback.BannerPageCallback;

/**
 * 课表 item
 */
public class ProgramItemChildAdapter extends BaseRecyclerViewAdapter {

    /**
     * While this is null, bindItem sets up nothing for any row.
     */
    public ProgramDetailBean programDetail;
    /**
     * One index shared by every row, so each bound carousel opens on the same page, without
     * animation.
     */
    public int currentPosition = 0;
    /**
     * Maps an adapter position to its page-change callback, so rebinding a position reuses the
     * callback instead of making a new one.
     */
    public HashMap callbacks = new HashMap();
    public PageListenerHolder pageListener;
    public RecyclerView recyclerView;

    public ProgramItemChildAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public ViewBinding createBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so any layout_ attributes on the root view are not applied
        // until a parent adds the view.
        View view = inflater.inflate(2131493240, null, false);
        int missingId = 2131296364;
        ViewPager2 banner = ViewBindings.findChildViewById(view, 2131296364);
        if (banner != null) {
            missingId = 2131296366;
            NestedScrollableHost bannerHost = ViewBindings.findChildViewById(view, 2131296366);
            if (bannerHost != null) {
                missingId = 2131297795;
                RView viewShadow = ViewBindings.findChildViewById(view, 2131297795);
                if (viewShadow != null) {
                    missingId = 2131297796;
                    RView viewShadow2 = ViewBindings.findChildViewById(view, 2131297796);
                    if (viewShadow2 != null) {
                        return new ProgramItemLayoutBinding((RConstraintLayout) view, banner, bannerHost, viewShadow,
                                viewShadow2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void bindItem(@NonNull @NotNull RecyclerView.ViewHolder holder, Object item, int position) {

        ViewBindingHolder bindingHolder = (ViewBindingHolder) holder;
        ProgramDetailBean.DayListBean data = (ProgramDetailBean.DayListBean) item;
        // A row is left as inflated when its day is null, when programDetail is unset or when the
        // day has no sessions.
        if (!(data == null || programDetail == null || data.getSession_list().isEmpty())) {
            // The carousel host is 319×426 dp on large screens and 228×304 dp otherwise, converted
            // to pixels before being set.
            if (DeviceUtils.isLargeScreen()) {
                ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) ((ProgramItemLayoutBinding)bindingHolder.binding).bannerHost.getLayoutParams();
                params1.width = DimensionUtils.dpToPx(319);
                params1.height = DimensionUtils.dpToPx(426);
                ((ProgramItemLayoutBinding)bindingHolder.binding).bannerHost.setLayoutParams(params1);
            } else {
                ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) ((ProgramItemLayoutBinding)bindingHolder.binding).bannerHost.getLayoutParams();
                params1.width = DimensionUtils.dpToPx(228);
                params1.height = DimensionUtils.dpToPx(304);
                ((ProgramItemLayoutBinding)bindingHolder.binding).bannerHost.setLayoutParams(params1);
            }
            // Copied so the banner adapter and the transformer work from a list of fixed size,
            // even if the day's list changes later.
            List contentList = new ArrayList<>(data.getSession_list());
            ProgramItemBannerAdapter adapter = new ProgramItemBannerAdapter(context, contentList, programDetail, data
                    .getDay_order(), position);

            // The transformer receives the page count and an 8 dp value in pixels along with both
            // shadow views, so it is rebuilt on every bind.
            CompositePageTransformer transformer = new CompositePageTransformer();
            transformer.addTransformer(new CardPageTransformer(((ProgramItemLayoutBinding)bindingHolder.binding).banner,
                    ((ProgramItemLayoutBinding)bindingHolder.binding).viewShadow,
                    contentList.size(),
                    DimensionUtils.dpToPx(8), ((ProgramItemLayoutBinding)bindingHolder.binding).viewShadow2));
            ((ProgramItemLayoutBinding)bindingHolder.binding).banner.setPageTransformer(transformer);
            ((ProgramItemLayoutBinding)bindingHolder.binding).banner.setAdapter(adapter);
            // 设置当前位置
            ((ProgramItemLayoutBinding)bindingHolder.binding).banner.setCurrentItem(currentPosition, false);
            try {
                // The map has raw types, so the stored value is cast back. A callback made on
                // first bind keeps the day item from that bind.
                ViewPager2.OnPageChangeCallback callback = (ViewPager2.OnPageChangeCallback)
                        callbacks.get(position);
                if (callback == null) {
                    callback = new BannerPageCallback(this, data);
                    callbacks.put(position, callback);
                }
                // A recycled holder's pager may still carry callbacks from other positions. Every
                // stored callback is removed before this position's is added, so the pager is left
                // with only one of them.
                for (Object key : callbacks.keySet()) {
                    ((ProgramItemLayoutBinding)bindingHolder.binding).banner
                            .unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) callbacks.get(key));
                }

                ((ProgramItemLayoutBinding)bindingHolder.binding).banner.registerOnPageChangeCallback(callback);
            } catch (Exception e) {
                // Any failure while swapping callbacks is only logged, and binding continues.
                e.printStackTrace();
            }
            // The listener is set after registration, so it is null on the adapter until this line
            // runs.
            adapter.pageListener = pageListener;
        }
    }

    // 封面出现
    public static AnimatorSet animateCover(ProgramItemChildAdapter adapter, @NotNull RecyclerView.ViewHolder holder) {
        Objects.requireNonNull(adapter);
        ViewBindingHolder bindingHolder = (ViewBindingHolder) holder;
        // Reaches the pager's internal RecyclerView and takes its first attached child, so the row
        // must already be laid out with at least one page.
        RecyclerView child = (RecyclerView) ((ProgramItemLayoutBinding)bindingHolder.binding).banner.getChildAt(0);
        View view = child.getChildAt(0);
        ImageView ivCover = view.findViewById(2131296791);
        View maskView = view.findViewById(2131297795);
        View tvSessionCompleted = view.findViewById(2131297761);
        ImageView ivCheckMark = view.findViewById(2131296708);

        AnimatorSet set = null;
        // Runs only when the cover is hidden. It shows the cover and mask, hides the completed
        // text and check mark, and fades cover and mask together from 0 to 1 over 500 ms.
        if (ivCover.getVisibility() != View.VISIBLE) {
            ivCover.setVisibility(View.VISIBLE);
            maskView.setVisibility(View.VISIBLE);
            ivCover.setImageResource(2131231327);

            tvSessionCompleted.setVisibility(View.GONE);
            ivCheckMark.setVisibility(View.GONE);

            //动画
            ObjectAnimator animatorCover = ObjectAnimator.ofFloat(ivCover, "alpha", 0F, 1);
            ObjectAnimator animatorMask = ObjectAnimator.ofFloat(maskView, "alpha", 0F, 1);
            set = new AnimatorSet();
            set.setDuration(500);
            set.playTogether(animatorCover, animatorMask);
            set.start();
        }
        // Returns null when the cover was already visible and nothing was animated.
        return set;
    }
}
