/*
 * A SmartRefreshLayout header that inflates a layout with an icon and plays an animated WebP
 * loading drawable in that icon through GlideUtils. The drawable is reloaded only on two state
 * changes: returning to None and starting a pull-down. onFinish asks the layout to hold the header
 * 500 ms before closing. The other drag, move and animator callbacks do nothing, so the header
 * keeps no state beyond its icon view.
 */
package dance.fit.zumba.weightloss.danceburn.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.AppContextHolder;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 刷新Header
 */
public class YogaRefreshHeader extends LinearLayout implements RefreshHeader {
    /**
     * Null when initView returns early or finds no inflater; onStateChanged then does nothing.
     */
    public ImageView iconView;

    public YogaRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public YogaRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public YogaRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        if (null == context) {
            return;
        }
        LayoutInflater inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        if (null != inflater) {
            // attachToRoot is true, so the inflated views join this LinearLayout and findViewById
            // on this can reach the icon.
            inflater.inflate(R.layout.layout_refresh_header, this, true);
            TextView titleView = findViewById(R.id.title_view);
            iconView = findViewById(R.id.item_icon);
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedFront;
    }

    @Override
    public final void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public final void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public final void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public final void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
            RefreshState newState) {
        // Guards every state change, since no icon means there is nothing to animate.
        if (null == iconView) {
            return;
        }
        switch (newState) {
        case None:
            // On None, the same drawable is reloaded with 1 as the fourth argument, unlike the -1
            // used on pull-down.
            GlideUtils.loadAnimatedWebp(AppContextHolder.context,
                    R.drawable.ic_loading_animate, iconView, 1, null);
            break;
        case PullDownToRefresh:
            // On pull-down, the drawable is loaded with -1. The states below do not reload it, so
            // whatever Glide last started keeps showing through release, refresh and finish.
            GlideUtils.loadAnimatedWebp(AppContextHolder.context,
                    R.drawable.ic_loading_animate, iconView, -1, null);
            break;
        case RefreshReleased:
        case ReleaseToLoad:
        case Loading:
        case Refreshing:
        case LoadFinish:
        case ReleaseToRefresh:
        case PullDownCanceled:
        case PullUpCanceled:
        case PullUpToLoad:
        case RefreshFinish:
            break;
        }
    }

    @Override
    public final void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public final void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public final int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The refresh layout waits this many milliseconds before closing the header after a
        // refresh ends.
        return 500;
    }

    @Override
    public final boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
