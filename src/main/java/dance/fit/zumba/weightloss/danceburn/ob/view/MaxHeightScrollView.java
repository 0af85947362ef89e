/*
 * Scroll view whose measured height never exceeds 32 dp, whatever height the parent offers.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import utils.DensityUtils;

public class MaxHeightScrollView extends NestedScrollView {
    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = DensityUtils.dp2px(32);
        // The parent's height spec is discarded and replaced by an AT_MOST spec of 32 dp converted
        // to pixels, so shorter content keeps its own height and taller content scrolls inside
        // that cap.
        int expandHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandHeightSpec);
    }
}
