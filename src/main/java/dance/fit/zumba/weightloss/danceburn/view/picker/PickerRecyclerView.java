package dance.fit.zumba.weightloss.danceburn.view.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical picker list: visibleCount rows, the row on the centre line is the selected one (its
 * colour, bold if asked, full size), the others shrink by itemScale away from it; a scroll always
 * settles with a row on the centre line, and with isLoop the rows repeat without end. The setters
 * only store the options; applyConfig puts them into effect.
 */
public abstract class PickerRecyclerView extends RecyclerView {

    /** Rows of one pass times this many passes when the list loops. */
    private static final int LOOP_PASSES = 1000;

    public int visibleCount = 5;
    public boolean isLoop;
    public float itemScale = 0.3f;
    public boolean selectedIsBold;
    public int selectedTextColor = Color.BLACK;
    public int unSelectedTextColor = Color.GRAY;
    public boolean dividerVisible = true;
    private final Paint dividerPaint = new Paint();
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();

    public PickerRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public PickerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setClipToPadding(false);
        dividerPaint.setColor(Color.parseColor("#E5E5E5"));
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                styleRows();
            }
        });
    }

    /** Puts the stored options into effect: rows, padding and the list's contents. */
    public static void applyConfig(PickerRecyclerView view) {
        int padding = view.rowHeight() * (view.visibleCount / 2);
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), padding);
        view.requestLayout();
        if (view.getAdapter() != null) {
            view.getAdapter().notifyDataSetChanged();
        }
        view.post(view::styleRows);
    }

    public abstract int getDataCount();

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public void setItemScale(float itemScale) {
        this.itemScale = itemScale;
    }

    public void setSelectedIsBold(boolean selectedIsBold) {
        this.selectedIsBold = selectedIsBold;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
    }

    public void setUnSelectedTextColor(int color) {
        unSelectedTextColor = color;
    }

    public void setDividerVisible(boolean visible) {
        dividerVisible = visible;
    }

    public int rowHeight() {
        return Math.max(1, getHeight() / visibleCount);
    }

    public int adapterCount() {
        return isLoop && getDataCount() > 0 ? getDataCount() * LOOP_PASSES : getDataCount();
    }

    /** Puts the row of data index on the centre line (in the middle pass when looping). */
    @Override
    public void scrollToPosition(int index) {
        if (index < 0 || getDataCount() == 0) {
            return;
        }
        int position = isLoop ? getDataCount() * (LOOP_PASSES / 2) + index : index;
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        post(this::styleRows);
    }

    /** The data index of the row on the centre line, or -1 while the list is empty. */
    public int getSelectedIndex() {
        View center = snapHelper.findSnapView(getLayoutManager());
        if (center == null || getDataCount() == 0) {
            return -1;
        }
        return getChildAdapterPosition(center) % getDataCount();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int padding = rowHeight() * (visibleCount / 2);
        setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
        applyConfig(this);
    }

    private void styleRows() {
        float centerY = getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((child.getTop() + child.getBottom()) / 2f - centerY);
            boolean selected = distance < rowHeight() / 2f;
            float scale = 1f - itemScale * Math.min(1f, distance / rowHeight());
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (child instanceof TextView) {
                TextView text = (TextView) child;
                text.setTextColor(selected ? selectedTextColor : unSelectedTextColor);
                text.setTypeface(Typeface.create(text.getTypeface(), selected && selectedIsBold ? Typeface.BOLD : Typeface.NORMAL));
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dividerVisible) {
            float top = (getHeight() - rowHeight()) / 2f;
            canvas.drawLine(0, top, getWidth(), top, dividerPaint);
            canvas.drawLine(0, top + rowHeight(), getWidth(), top + rowHeight(), dividerPaint);
        }
    }
}
