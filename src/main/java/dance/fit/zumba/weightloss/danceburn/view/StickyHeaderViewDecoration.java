/*
 * Pins an inflated header view over a DelegateAdapter-backed RecyclerView and makes it tappable.
 * Each draw walks back from the first visible item to the nearest sub-adapter that implements
 * StickyHeaderProvider, has sticky enabled and returns a non-empty title. The header's title,
 * progress ring and play icon are filled from that provider, and the header is measured, laid out
 * and drawn, pushed up when the next enabled provider's item reaches it. The drawn area is stored
 * in stickyBounds, and the touch-listener methods use it to send taps there to a gesture detector
 * instead of the list.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;

import utils.DensityUtils;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar;

import listeners.StickyGestureListener;

public class StickyHeaderViewDecoration extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {

    /**
     * Area of the header as last drawn, in RecyclerView coordinates; it is emptied when no header
     * is drawn, so touches then pass through.
     */
    public final Rect stickyBounds = new Rect();
    public final GestureDetector gestureDetector;
    public final float headerHeight = DensityUtils.dpToPx(52); // 52dp
    /**
     * Provider behind the header as last drawn, or null when none was drawn.
     */
    public StickyHeaderProvider currentProvider;


    public final View headerView;
    public final CircularSeekBar progressBar;
    public final TextView titleView;
    public final ImageView iconView;

    /**
     * The header is inflated without a parent and never attached, so onDrawOver has to measure,
     * lay out and draw it by hand; the seek bar has touch input disabled.
     */
    public StickyHeaderViewDecoration(FragmentActivity activity) {
        // 初始化头部视图
        headerView = LayoutInflater.from(activity).inflate(R.layout.item_sticky_header, null,false);
        progressBar = headerView.findViewById(R.id.seekbar_progress);
        progressBar.setIsTouchEnabled(false);
        titleView = headerView.findViewById(R.id.tv_header_name);
        iconView = headerView.findViewById(R.id.iv_header_icon);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) headerHeight
        ));

        gestureDetector = new GestureDetector(
                activity,
                new StickyGestureListener(this)
        );
    }




    @Override
    public final void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (!(parent.getAdapter() instanceof DelegateAdapter)) {
            return;
        }
        DelegateAdapter adapter = (DelegateAdapter) parent.getAdapter();

        // 获取第一个可见的 item
        View firstChild = parent.getChildAt(0);
        if (firstChild == null) return;
        int firstChildPosition = parent.getChildAdapterPosition(firstChild);
        if (firstChildPosition == RecyclerView.NO_POSITION) return;

        // 1. 向上寻找最接近的、标题不为空的吸顶 provider
        StickyHeaderProvider provider = null;
        int position = firstChildPosition;
        String title = "";
        // A provider counts here only if sticky is enabled and its title is non-empty, and the
        // walk stops at the first such provider.
        while (position >= 0) {
            Pair pair = adapter.findAdapterByPosition(position);
            if (pair != null && pair.second instanceof StickyHeaderProvider) {
                StickyHeaderProvider p = (StickyHeaderProvider) pair.second;
                if (p.isStickyEnabled()) {
                    title = p.getTitle();
                    if (!TextUtils.isEmpty(title)) {
                        provider = p;
                        break;
                    }
                }
            }
            position--;
        }


        // stickyBounds is cleared here, so no header area remains when nothing is drawn.
        if (TextUtils.isEmpty(title)){
            // 没有可吸顶的标题时清空当前 provider
            currentProvider = null;
            stickyBounds.setEmpty();
            return;
        }

        currentProvider = provider;

        // 2. 寻找下一个吸顶 provider 的覆盖
        View child = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View current = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(current);
            // The next header is the first visible child after the first one whose provider has
            // sticky enabled; its title is not checked here.
            if (childPosition > firstChildPosition ) {
                Pair pair = adapter.findAdapterByPosition(childPosition);
                StickyHeaderProvider p =  pair != null && pair.second instanceof StickyHeaderProvider && ((StickyHeaderProvider) pair.second).isStickyEnabled()?(StickyHeaderProvider) pair.second:null;

                if (p != null ) {
                    child = current;
                    break;
                }
            }
        }


        // 3. 执行吸顶
        float offsetY = (child != null && child.getTop() < headerHeight)
                ? child.getTop() - headerHeight
                : 0;


        // 更新头部 UI
        if (titleView != null) {
            titleView.setText(title);
        }
        if (progressBar != null) {
            // Values are scaled by 100, and the minimum is 0.4% of the scaled maximum: maxValue
            // 300 gives max 30000 and min 120, and currentValue 150 gives progress 15000.
            progressBar.setMin((int) (provider.getMaxValue() * 100 * 0.004));
            progressBar.setMax(provider.getMaxValue() * 100);
            progressBar.setProgress(provider.getCurrentValue() * 100);
        }
        if (iconView != null) {
            // A selected provider shows the play drawable, and any other shows the pause drawable.
            iconView.setImageResource(provider.isSelected() ? R.drawable.ic_train_status_play : R.drawable.ic_train_status_pause);
        }

        // 测量头部
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec((int) headerHeight, View.MeasureSpec.EXACTLY);
        // Measured and laid out on every draw because no parent does it: the width is exactly the
        // RecyclerView's, and the height is exactly 52dp.
        headerView.measure(widthSpec, heightSpec);
        headerView.layout(0, 0, parent.getWidth(), (int) headerHeight);

        // 绘制头部
        stickyBounds.set(0, (int) offsetY, parent.getWidth(),  (int)(headerHeight + offsetY));
        c.save();
        // The header is laid out at 0,0, so the canvas is shifted by offsetY, and restoring it
        // keeps later drawing unshifted.
        c.translate(0, offsetY);
        headerView.draw(c);
        c.restore();

    }

    @Override
    public final boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Touches inside the drawn header go to the gesture detector and are claimed. RecyclerView
        // then sends the rest of that gesture to onTouchEvent and does not scroll from it.
        if (stickyBounds.contains((int) e.getX(), (int) e.getY())) {
            gestureDetector.onTouchEvent(e);
            return true;
        }
        return false;
    }

    @Override
    public final void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Receives the remaining events of a claimed gesture, even after the finger leaves
        // stickyBounds.
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // 不处理此方法
    }

    /**
     * 内部静态类 HeaderData 代表一个吸顶头部数据对象。
     * 它包含吸顶头部的标题字符串（title）和对应的提供者实例（provider）。
     */
    public static final class HeaderData {

        public final String title;
        public final StickyHeaderProvider provider;

        public HeaderData(String title, StickyHeaderProvider provider) {
            this.title = title;
            this.provider = provider;
        }

    }
}
