/*
 * A SmartRefreshLayout footer that inflates a layout with one tip TextView and changes its text as
 * load-more states change. Pulling up shows the load-more prompt, and onFinish clears the text.
 * setNoMoreData switches to the no-more-data message and sets a flag. While that flag is set,
 * state changes and onFinish leave the text alone. The drag, move and animator callbacks do
 * nothing, so the footer keeps no layout state of its own.
 */
package dance.fit.zumba.weightloss.danceburn.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.AppContextHolder;

import dance.fit.zumba.weightloss.danceburn.R;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 加载更多Footer
 */

public class YogaLoadMoreFooter extends LinearLayout implements RefreshFooter {
    /**
     * Stays null when initView returns early or finds no inflater, so each method that writes text
     * checks it first.
     */
    public TextView tipText;
    /**
     * While true, onStateChanged and onFinish do not touch the tip text, so the no-more-data
     * message stays until setNoMoreData(false).
     */
    public boolean noMoreData = false;

    public YogaLoadMoreFooter(Context context) {
        super(context);
        initView(context);
    }

    public YogaLoadMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public YogaLoadMoreFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // A null context leaves the footer empty and tipText null; later calls then skip all text
        // updates.
        if (null == context) {
            return;
        }
        LayoutInflater inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        if (null != inflater) {
            // attachToRoot is true, so the layout's views become children of this LinearLayout and
            // findViewById on this can reach tip_text.
            inflater.inflate(R.layout.layout_loadmore_footer, this, true);
            tipText = findViewById(R.id.tip_text);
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
    public final void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState,
            RefreshState newState) {
        // Text follows the refresh state only while more data may still load.
        if (!noMoreData) {
            if (null != tipText) {
                switch (newState) {
                // Only the pull-up state writes text. Every other state keeps the current text, so
                // after onFinish clears it, it stays empty until the next pull-up.
                case PullUpToLoad:
                    tipText.setText(AppContextHolder.context.getString(R.string.refresh_load_more));
                    break;
                case None:
                case RefreshReleased:
                case ReleaseToLoad:
                case Loading:
                case Refreshing:
                case LoadFinish:
                case ReleaseToRefresh:
                case PullDownCanceled:
                case PullUpCanceled:
                case PullDownToRefresh:
                case RefreshFinish:
                    break;
                }
            }
        }
    }

    @Override
    public final void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public final void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public final boolean setNoMoreData(boolean status) {
        // The flag and text change only when the view exists and the status actually flips. A
        // second setNoMoreData(true) does nothing, and with tipText null the flag is not recorded
        // either.
        if (null != tipText && noMoreData != status) {
            noMoreData = status;
            if (status) {
                tipText.setText(AppContextHolder.context.getString(R.string.refresh_no_more_data));
            } else {
                tipText.setText(AppContextHolder.context.getString(R.string.refresh_load_more));
            }
        }
        // Reports true whether or not anything changed.
        return true;
    }

    @Override
    public final int onFinish(RefreshLayout refreshLayout, boolean success) {
        // With no more data, the no-more-data message is kept; otherwise the tip is cleared for
        // both success and failure.
        if (!noMoreData) {
            if (null != tipText) {
                if (success) {
                    tipText.setText("");
                } else {
                    tipText.setText("");
                }
            }
        }
        // Zero tells the refresh layout to close the footer with no extra wait after loading ends.
        return 0;
    }

    @Override
    public final boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
