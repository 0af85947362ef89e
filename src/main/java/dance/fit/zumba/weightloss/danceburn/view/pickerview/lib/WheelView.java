/*
 * A scrolling wheel drawn entirely on a Canvas. totalScrollY is the one state that every path
 * shares. Drags change it through scrollBy, while flings and snaps run an OverScroller whose
 * positions computeScroll feeds back into scrollBy. onDraw and getCurrentItem both derive the
 * centred row by dividing totalScrollY by itemHeight. When motion stops, settle sends the
 * WheelMessageHandler one of two messages, depending on whether the wheel rests exactly on a row.
 * Row height comes from the centre paint's font metrics, so text size, typeface and line spacing
 * all change both the layout and the scroll steps.
 */
package dance.fit.zumba.weightloss.danceburn.view.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import dance.fit.zumba.weightloss.danceburn.view.pickerview.adapter.WheelAdapter;
import dance.fit.zumba.weightloss.danceburn.view.pickerview.listener.OnItemScrollListener;
import dance.fit.zumba.weightloss.danceburn.view.pickerview.listener.OnItemSelectedListener;

/**
 * Vertical picker wheel: the adapter's items in rows, the centred row drawn in the centre colour
 * (with the label after it); a drag or fling scrolls it and it always settles on a row, which
 * becomes the current item and is reported to onItemSelectedListener.
 */
public class WheelView extends View {

    /**
     * CLICK gets a 150ms snap in smoothScroll; every other value gets 250ms.
     */
    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    public WheelAdapter adapter;
    public OnItemSelectedListener onItemSelectedListener;
    public OnItemScrollListener onItemScrollListener;
    public final WheelMessageHandler handler = new WheelMessageHandler(this);
    /**
     * Seven rows by default; setItemsVisible keeps the count odd.
     */
    public int itemsVisible = 7;
    public boolean isLoop = true;
    /**
     * Row height is the text height times this value.
     */
    public float lineSpacingMultiplier = 1.6f;
    public String label;
    public int gravity = Gravity.CENTER;
    public int textColorOut = Color.parseColor("#A8A8A8");
    public int textColorCenter = Color.parseColor("#2A2A2A");
    /** Scroll position in px: the current item's row times the row height, plus the drag. */
    public float totalScrollY;
    public int initPosition;
    /**
     * The last index reported to onItemScrollListener, so each row change is reported once.
     */
    private int lastScrolledIndex = -1;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any running fling or snap where it is.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which moves the wheel toward
                // later items.
                scrollBy(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocity is negated to match the sign of distanceY, and the fling stays within
                // minScroll..maxScroll.
                scroller.fling(0, (int) totalScrollY, 0, (int) -velocityY, 0, 0, minScroll(), maxScroll());
                handler.sendEmptyMessage(1000);
                return true;
            }
        });
        setTextSize(18f);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A new adapter always starts at item 0.
        setCurrentItem(0);
        requestLayout();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        initPosition = currentItem;
        // No clamping here: row 3 with 40px rows puts totalScrollY at 120.
        totalScrollY = currentItem * itemHeight();
        // Setting lastScrolledIndex means the jump itself does not trigger onItemScroll.
        lastScrolledIndex = currentItem;
        invalidate();
    }

    /** The row under the centre line, counted from the adapter's first item. */
    public int getCurrentItem() {
        int count = itemCount();
        if (count == 0) {
            return 0;
        }
        // The nearest row: with 10 items and 40px rows, totalScrollY -50 gives round(-1.25) = -1,
        // which looping maps to 9 and a fixed list clamps to 0.
        int row = Math.round(totalScrollY / itemHeight());
        return isLoop ? Math.floorMod(row, count) : Math.max(0, Math.min(count - 1, row));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setOnItemScrollListener(OnItemScrollListener listener) {
        onItemScrollListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public void setTypeface(Typeface typeface) {
        paintOuter.setTypeface(typeface);
        paintCenter.setTypeface(typeface);
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        // Converts sp to px through scaledDensity, e.g. 18sp at 3.0 gives 54px.
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** Rows shown at once; an even count shows one more so a row sits on the centre line. */
    public void setItemsVisible(int visible) {
        itemsVisible = visible % 2 == 0 ? visible + 1 : visible;
        requestLayout();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    /** Scrolls to the nearest row; a finished fling lands here through the handler. */
    public void smoothScroll(ACTION action) {
        // The nearest row boundary in px; the scroller travels the difference, which computeScroll
        // applies frame by frame.
        float target = Math.round(totalScrollY / itemHeight()) * itemHeight();
        scroller.startScroll(0, (int) totalScrollY, 0, (int) (target - totalScrollY), action == ACTION.CLICK ? 150 : 250);
        invalidate();
    }

    private float itemHeight() {
        Paint.FontMetrics metrics = paintCenter.getFontMetrics();
        // At least 1px, so the divisions by itemHeight elsewhere never divide by zero.
        return Math.max(1f, (metrics.descent - metrics.ascent) * lineSpacingMultiplier);
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private int minScroll() {
        // Half the int range when looping, so totalScrollY stays within int when it is cast for
        // the scroller.
        return isLoop ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxScroll() {
        // Without looping, scrolling stops with the last item centred: 10 items at 40px give 360.
        return isLoop ? Integer.MAX_VALUE / 2 : (int) (Math.max(0, itemCount() - 1) * itemHeight());
    }

    private void scrollBy(float dy) {
        // Every movement is clamped, scroller steps included.
        totalScrollY = Math.max(minScroll(), Math.min(maxScroll(), totalScrollY + dy));
        int index = getCurrentItem();
        if (index != lastScrolledIndex) {
            lastScrolledIndex = index;
            if (onItemScrollListener != null) {
                onItemScrollListener.onItemScroll(index);
            }
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Only the difference is passed, so clamping and scroll reports behave exactly as they
            // do for a drag.
            scrollBy(scroller.getCurrY() - totalScrollY);
            if (scroller.isFinished()) {
                // A finished fling or snap can still leave the wheel between rows.
                settle();
            }
        }
    }

    private void settle() {
        float target = Math.round(totalScrollY / itemHeight()) * itemHeight();
        // One pixel or more off a row sends one message; closer than that, the position is fixed
        // exactly on the row and a different message is sent.
        if (Math.abs(target - totalScrollY) >= 1f) {
            handler.sendEmptyMessage(2000);
        } else {
            totalScrollY = target;
            handler.sendEmptyMessage(3000);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // A release that started a fling leaves the scroller running, so settling waits for
        // computeScroll; a plain release settles at once.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // E.g. 38.4px rows × 7 = 268.8, truncated to 268, then fitted to the parent's limits.
        int height = (int) (itemHeight() * itemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = itemCount();
        if (count == 0) {
            return;
        }
        float rowHeight = itemHeight();
        float centerY = getHeight() / 2f;
        int centerRow = Math.round(totalScrollY / rowHeight);
        // One extra row at each edge, so partly visible rows appear while scrolling: 7 visible
        // rows draws rows centerRow-4 through centerRow+4.
        int half = itemsVisible / 2 + 1;
        for (int row = centerRow - half; row <= centerRow + half; row++) {
            // Without looping, rows before the first item or after the last are skipped.
            int index = isLoop ? Math.floorMod(row, count) : row;
            if (index < 0 || index >= count) {
                continue;
            }
            // The on-screen centre of this row; the centred row lands within half a row of
            // centerY.
            float rowCenter = centerY + row * rowHeight - totalScrollY;
            boolean centred = row == centerRow;
            Paint paint = centred ? paintCenter : paintOuter;
            paint.setColor(centred ? textColorCenter : textColorOut);
            String text = String.valueOf(adapter.getItem(index));
            // Only the centred row gets the label.
            if (centred && label != null && !label.isEmpty()) {
                text = text + label;
            }
            float textWidth = paint.measureText(text);
            float x;
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.LEFT || horizontal == Gravity.START) {
                x = getPaddingLeft();
            } else if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
                x = getWidth() - getPaddingRight() - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2f;
            }
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Subtracting the mean of ascent (negative) and descent puts the text's vertical
            // middle on rowCenter.
            canvas.drawText(text, x, rowCenter - (metrics.ascent + metrics.descent) / 2f, paint);
        }
    }
}
