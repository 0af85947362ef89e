/*
 * Draws a pinned section header over a DelegateAdapter-backed RecyclerView. Starting from the
 * first visible item, it walks adapter positions backward to the nearest MusicListAdapter and uses
 * its bean's category name as the title. It then finds the next visible child that belongs to a
 * MusicListAdapter; when that child's top enters the header area, the header is pushed up by the
 * overlap. The header is painted directly on the canvas as a background rectangle, an optional
 * icon strip and the title text.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;

import utils.DensityUtils;

import dance.fit.zumba.weightloss.danceburn.maintab.adapter.MusicListAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.MusicListBean;

/**
 * 分组栏吸顶
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * headerHeight, headerX, headerPaint and textPaint are used without checks in onDrawOver, so
     * both paints must be assigned before the first draw; iconDrawable may stay null.
     */
    public float headerHeight;
    public float headerX;
    public Paint headerPaint,textPaint;
    public Drawable iconDrawable;

    @Override
    public final void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (!(parent.getAdapter() instanceof DelegateAdapter)) {
            return;
        }
        DelegateAdapter adapter = (DelegateAdapter) parent.getAdapter();

        // 获取第一个可见的 Adapter 位置
        View firstChild = parent.getChildAt(0);
        if (firstChild == null) return;
        int firstChildPosition = parent.getChildAdapterPosition(firstChild);
        if (firstChildPosition == RecyclerView.NO_POSITION) return;

        // 1. 向上寻找最近的 MusicListAdapter，取其分类名作为吸顶标题
        String title = "";
        int position = firstChildPosition;
        // If no MusicListAdapter exists at or above the first visible position, the title stays
        // empty and nothing is drawn.
        while (position >= 0) {
            Pair pair = adapter.findAdapterByPosition(position);
            if (pair != null && pair.second instanceof MusicListAdapter) {
                MusicListBean item = ((MusicListAdapter) pair.second).bean;
                title = (item != null)?item.getCategoryName():"";
                break;
            }
            position--;
        }
        if (TextUtils.isEmpty(title)) return;

        // 2. 检查下一个分组标题是否顶替当前吸顶标题
        View child = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View current = parent.getChildAt(i);
            int currentPositionIndex = parent.getChildAdapterPosition(current);
            // Only children after the first visible one count as the next header.
            if (currentPositionIndex > firstChildPosition) {

                Pair pair = adapter.findAdapterByPosition(currentPositionIndex);
                if (pair != null && pair.second instanceof MusicListAdapter) {
                    child = current;
                    break;
                }

            }
        }

        float offsetY = 0; // 头部Y轴偏移量
        // 3. 下一个分组标题进入头部区域时，把头部向上推
        if (child != null) {
            float childTop = child.getTop();
            if (childTop < headerHeight) {
                // Example: with headerHeight 120 and the next header's top at 80, offsetY is -40,
                // so the pinned header spans -40 to 80 and its bottom meets the incoming header.
                offsetY = childTop - headerHeight;
            }
        }

        float startY = offsetY; // 头部Y轴起始位置（无顶替时为0）

        // 4.1 绘制头部背景
        c.drawRect(0, startY, parent.getWidth(), startY + headerHeight, headerPaint);

        // 4.2 绘制图标
        float startX = headerX;
        if (iconDrawable != null) {
            float iconWidth = DensityUtils.dpToPx(54);
            float iconHeight = DensityUtils.dpToPx(8);
            // The icon is a 54x8dp strip whose bottom sits 3dp above the header's bottom edge.
            float iconY = startY + headerHeight - iconHeight - DensityUtils.dpToPx(3);
            iconDrawable.setBounds((int)startX, (int)iconY, (int)(iconWidth + startX), (int)(iconY + iconHeight));
            iconDrawable.draw(c);
        }

        // 4.3 绘制头部文字（垂直居中）
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centers the font's full top-to-bottom box in the header. With header 120, top -40 and
        // bottom 10, the box is 50 tall, so the baseline is (120 + 50)/2 - 10 = 75 when not
        // pushed, and the box spans 35 to 85.
        float textY = (headerHeight + (fm.bottom - fm.top)) / 2 + startY - fm.bottom;
        c.drawText(title, startX, textY, textPaint);
    }


}
