/*
 * Wraps one content child that can be pulled sideways once that child cannot scroll any further in
 * the pull's direction. onInterceptTouchEvent decides from slop and direction whether a horizontal
 * pull starts. onTouchEvent then moves the content by a damped distance and slides and rotates an
 * edge arrow through updateIndicators. On release, animateBack runs a Scroller that computeScroll
 * replays frame by frame until the content is back at zero. The methods share offset, lastOffset,
 * dragging and activePointerId, and the listener fires only when the content was pulled left past
 * triggerDistance.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import dance.fit.zumba.weightloss.danceburn.R;

/**
 * Horizontal SwipeRefreshLayout with left-right arrow indicators
 */
public class HorizontalRefreshLayout extends ViewGroup {
    /**
     * Fraction of the finger's travel that reaches the content before damping.
     */
    private static final float DRAG_RATE = 0.6f;
    /**
     * Marks that no pointer is tracked; getMotionEventX/Y also return it as a float when the
     * tracked pointer is missing from the event.
     */
    private static final int INVALID_POINTER = -1;
    
    /**
     * Distance in pixels a finger must travel before a move counts as a vertical scroll or a
     * horizontal pull.
     */
    public final int touchSlop;
    /**
     * Drives the spring-back; its current x is read in computeScroll.
     */
    public final Scroller scroller;

    /**
     * The first child that is not an indicator, found lazily by findContentChild and cached once
     * found.
     */
    public View contentView;
    public final ImageView leftIndicator;
    public final ImageView rightIndicator;

    /**
     * Pull distance in pixels that completes the arrow's turn and, for a leftward pull, fires the
     * listener; 60dp unless set.
     */
    public int triggerDistance;
    public final int indicatorSize;
    public final int indicatorMargin;
    public final int indicatorPadding;

    /**
     * Translation that hides an indicator just past its edge at rest. At density 2 it is 24 + 48 +
     * 0 = 72px.
     */
    public final int indicatorOffset;
    /**
     * Damping scale: the content's offset approaches DRAG_RATE times this value as the finger
     * travels further.
     */
    public final int maxDistance;

    /**
     * Set once a gesture turns out vertical; onTouchEvent then ignores the rest of that gesture.
     */
    public boolean scrollVertical;
    /**
     * Set in onInterceptTouchEvent when a horizontal pull begins; only while it is set do moves
     * shift the content.
     */
    public boolean dragging;
    public float initialX;
    public float initialY;
    /**
     * Finger x where the pull began. It is shifted whenever tracking changes pointer, so the pull
     * distance does not jump.
     */
    public float dragStartX;

    public int activePointerId = INVALID_POINTER;

    public boolean leftRefreshEnabled = true;

    public boolean rightRefreshEnabled = true;

    /**
     * Current horizontal displacement of the content in pixels; positive means the content sits to
     * the right.
     */
    public int offset;

    /**
     * Displacement already applied to the content. offsetLeftAndRight is relative, so each step
     * applies only the difference from this value.
     */
    public int lastOffset;

    public OnRefreshListener refreshListener;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public HorizontalRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public HorizontalRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        scroller = new Scroller(context, new DecelerateInterpolator());

        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are given in dp and converted to pixels with the display density.
        triggerDistance = (int) (60 * density);
        indicatorSize = (int) (24 * density);
        indicatorMargin = (int) (0 * density);
        indicatorPadding = (int) (12 * density);

        indicatorOffset = indicatorPadding + indicatorSize + indicatorMargin;
        maxDistance = (int) (200 * density);

        setWillNotDraw(false);
    
        leftIndicator = new ImageView(context);
        leftIndicator.setImageResource(R.drawable.ic_refresh_indicator_left);
        leftIndicator.setScaleType(ImageView.ScaleType.FIT_CENTER);
        leftIndicator.setVisibility(INVISIBLE);
        // The indicators are added before any inflated children, which is why findContentChild
        // skips them instead of taking the first child.
        addView(leftIndicator, new LayoutParams(indicatorSize, indicatorSize));
        
        rightIndicator = new ImageView(context);
        rightIndicator.setImageResource(R.drawable.ic_refresh_indicator_right);
        rightIndicator.setScaleType(ImageView.ScaleType.FIT_CENTER);
        rightIndicator.setVisibility(INVISIBLE);
        addView(rightIndicator, new LayoutParams(indicatorSize, indicatorSize));
    }
    
    public void setTriggerDistance(int distance) {
        this.triggerDistance = distance;
    }

    public void setLeftRefreshEnabled(boolean enabled) {
        this.leftRefreshEnabled = enabled;
    }

    public void setRightRefreshEnabled(boolean enabled) {
        this.rightRefreshEnabled = enabled;
    }
    
    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    /**
     * Takes the first child that is not an indicator. It stays null when no such child exists, and
     * every caller then returns early.
     */
    public final void findContentChild() {
        if (contentView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != leftIndicator && child != rightIndicator) {
                    contentView = child;
                    break;
                }
            }
        }
    }
    
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        findContentChild();
        // Moving the indicators to the end of the child list makes them draw above the content.
        bringChildToFront(leftIndicator);
        bringChildToFront(rightIndicator);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        findContentChild();
        if (contentView == null)
            return;
        
        // The content is measured at the exact inner width and an unspecified height. This
        // layout's height then becomes the content height plus vertical padding, replacing the
        // height the parent asked for.
        contentView.measure(
                MeasureSpec.makeMeasureSpec(
                        getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
                        MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        int height = contentView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        int width = getMeasuredWidth();
        setMeasuredDimension(width, height);

        int indicatorSpec = MeasureSpec.makeMeasureSpec(indicatorSize, MeasureSpec.EXACTLY);
        leftIndicator.measure(indicatorSpec, indicatorSpec);
        rightIndicator.measure(indicatorSpec, indicatorSpec);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();
        if (getChildCount() == 0) {
            return;
        }
        
        findContentChild();
        if (contentView == null)
            return;

        contentView.layout(
                getPaddingLeft(), 
                getPaddingTop(), 
                width - getPaddingRight(), 
                height - getPaddingBottom());

        // Both indicators are centred vertically.
        int indicatorTop = (height - indicatorSize) / 2;

        leftIndicator.layout(indicatorPadding, indicatorTop, indicatorPadding + indicatorSize, indicatorTop + indicatorSize);
        // Laid out at indicatorPadding and then shifted by -indicatorOffset, the left arrow spans
        // -(size + margin) to -margin, fully off the left edge. The right arrow mirrors this.
        leftIndicator.setTranslationX(-indicatorOffset);

        rightIndicator.layout(width - indicatorPadding - indicatorSize, indicatorTop, width - indicatorPadding, indicatorTop + indicatorSize);
        rightIndicator.setTranslationX(indicatorOffset);
    }

    @Override
    public final void computeScroll() {
        // Each animation frame moves the content by the gap between the scroller's x and
        // lastOffset. animateBack runs the scroller from offset to 0, so the content ends where it
        // was laid out.
        if (scroller.computeScrollOffset()) {
            int currentX = scroller.getCurrX();
            int dx = currentX - lastOffset;
            lastOffset = currentX;
            offset = currentX;
            
            if (contentView != null)
                contentView.offsetLeftAndRight(dx);
            
            invalidate();
        } else if (offset != 0 && !scroller.isFinished()) {
            int dx = -offset;
            if (contentView != null)
                contentView.offsetLeftAndRight(dx);
            lastOffset = 0;
            offset = 0;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        findContentChild();

        if (!isEnabled() || contentView == null)
            return false;

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Store the ID of the pointer.
                activePointerId = ev.getPointerId(0);

                dragging = false;
                scrollVertical = false;

                // Records the down point that later moves are measured against.
                initialX = getMotionEventX(ev, activePointerId);
                initialY = getMotionEventY(ev, activePointerId);

                // Tracking cannot start if the first pointer is missing from the event.
                if (initialX == INVALID_POINTER || initialY == INVALID_POINTER) {
                    return false;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // If the pointer hasn't been declared yet, stop now.
                if (activePointerId == INVALID_POINTER) {
                    return false;
                }

                final float x = getMotionEventX(ev, activePointerId);
                final float y = getMotionEventY(ev, activePointerId);

                if (x == INVALID_POINTER || y == INVALID_POINTER) {
                    return false;
                }

                final float dx = x - initialX;
                final float dy = y - initialY;

                // A move past slop that is more vertical than horizontal gives the gesture away
                // for the rest of its run.
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    scrollVertical = true;
                    return false; // Allows scrolling vertical.
                }

                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    // A pull starts only in an enabled direction and only when the content is
                    // already at that edge. Finger moving right (dx > 0) needs the content unable
                    // to scroll further left, and the reverse for dx < 0.
                    if ((dx > 0 && leftRefreshEnabled && (contentView == null || !contentView.canScrollHorizontally(-1))) ||
                        (dx < 0 && rightRefreshEnabled && (contentView == null || !contentView.canScrollHorizontally(1)))) {
                        dragging = true;
                        dragStartX = x;
                        // From here the parent may not intercept, so the whole pull stays with
                        // this layout.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = ev.getActionIndex();
                if (ev.getPointerId(pointerIndex) == activePointerId) {
                    // If the tracked finger lifts, tracking moves to the other finger at index 1
                    // or 0.
                    activePointerId = ev.getPointerId(pointerIndex == 0 ? 1 : 0);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                dragging = false;
                scrollVertical = false;
                activePointerId = INVALID_POINTER;
                getParent().requestDisallowInterceptTouchEvent(false);
                return false; // Allows click event to pass to child.
        }

        // Once dragging is true, the remaining events of the gesture are delivered to
        // onTouchEvent.
        return dragging;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // A gesture already judged vertical is left to the content.
        if (!isEnabled() || contentView == null || scrollVertical) {
            return false;
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                dragging = false;
                // Consuming the down event keeps the rest of the gesture coming here when no child
                // took it.
                return true;

            case MotionEvent.ACTION_POINTER_DOWN: {
                final int pointerIndex = ev.getActionIndex();
                final int oldIndex = ev.findPointerIndex(activePointerId);
                if (oldIndex >= 0) {
                    // A new finger takes over. dragStartX moves by the x gap between the new and
                    // old finger, so x - dragStartX keeps its value and the content does not jump.
                    dragStartX += ev.getX(pointerIndex) - ev.getX(oldIndex);
                }
                activePointerId = ev.getPointerId(pointerIndex);
                break;
            }

            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = ev.getActionIndex();
                if (ev.getPointerId(pointerIndex) == activePointerId) {
                    final int newIndex = pointerIndex == 0 ? 1 : 0;
                    // Same rebasing when the tracked finger lifts and the other remaining finger
                    // takes over.
                    dragStartX += ev.getX(newIndex) - ev.getX(pointerIndex);
                    activePointerId = ev.getPointerId(newIndex);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                final int index = ev.findPointerIndex(activePointerId);
                if (index < 0) {
                    return false;
                }

                float x = ev.getX(index);
                float dx = x - dragStartX;
                // With maxDistance 200px, a finger travel of dx = 200 gives 0.6 * 200 / (200/200 +
                // 1) = 60, and dx = -200 gives -60. However far the finger goes, the offset stays
                // below 0.6 * 200 = 120.
                float absDx = Math.abs(dx);

                // Damped drag: the further the finger moves, the less the content follows
                float offsetPlus = (dx >= 0 ? 1f : -1f) * DRAG_RATE * absDx / (absDx / maxDistance + 1f);

                if (dragging) {

                    // The sign of the damped value picks the side, and that side must be enabled.
                    // Moves that arrive without dragging still return true but leave the content
                    // where it is.
                    if (offsetPlus > 0 && leftRefreshEnabled) {
                        int targetOffset = (int) offsetPlus;
                        int dxFinal = targetOffset - lastOffset;
                        lastOffset = targetOffset;
                        offset = targetOffset;
                        
                        if (contentView != null)
                            contentView.offsetLeftAndRight(dxFinal);
                        
                        // The arrow follows the same offset the content now has.
                        updateIndicators(targetOffset);
                        return true;
                    } else if (offsetPlus < 0 && rightRefreshEnabled) {
                        int targetOffset = (int) offsetPlus;
                        int dxFinal = targetOffset - lastOffset;
                        lastOffset = targetOffset;
                        offset = targetOffset;
                        
                        if (contentView != null)
                            contentView.offsetLeftAndRight(dxFinal);
                        
                        updateIndicators(targetOffset);
                        return true;
                    }
                }

                return true;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                
                // On release, both arrows return to their hidden resting pose before any
                // spring-back.
                leftIndicator.setVisibility(INVISIBLE);
                rightIndicator.setVisibility(INVISIBLE);
                leftIndicator.setRotation(0);
                rightIndicator.setRotation(0);
                leftIndicator.setTranslationX(-indicatorOffset);
                rightIndicator.setTranslationX(indicatorOffset);

                // Without a tracked pointer there is nothing to evaluate, so the layout only
                // springs back.
                if (activePointerId == INVALID_POINTER) {
                    if (offset != 0) {
                        animateBack();
                    }
                    return false;
                }
                
                if (ev.findPointerIndex(activePointerId) < 0) {
                    if (offset != 0) {
                        animateBack();
                    }
                    return false;
                }
                
                if (dragging) {
                    dragging = false;
                    
                    // Fires only for a leftward pull: offset -70 with triggerDistance 60 fires,
                    // while +70 does not. The listener is called before the spring-back starts.
                    if (Math.abs(offset) >= triggerDistance && offset <= 0) {
                        if (refreshListener != null) {
                            refreshListener.onRefresh();
                        }
                    }
                    
                    // Every finished pull springs back, whether or not the listener fired.
                    animateBack();
                } else if (offset != 0) {
                    animateBack();
                }
                
                activePointerId = INVALID_POINTER;
                return false;
        }

        return true;
    }
    
    public final void updateIndicators(int offset) {
        // A positive offset shows the left arrow at translation offset - indicatorOffset, so it
        // slides in with the content edge. Its rotation runs 0 to 180 degrees as offset goes from
        // indicatorOffset to triggerDistance. With indicatorOffset 36 and triggerDistance 60,
        // offset 48 gives (48 - 36) / 24 = 0.5, which is 90 degrees.
        if (offset > 0) {
            leftIndicator.setVisibility(VISIBLE);
            rightIndicator.setVisibility(INVISIBLE);

            rightIndicator.setTranslationX(indicatorOffset);

            float arrowProgress;
            float xOffset;
            if (offset < indicatorOffset) {
                arrowProgress = 0;
                xOffset = offset - indicatorMargin - indicatorSize - indicatorPadding;
            } else {
                arrowProgress = Math.min(1f, (offset - indicatorOffset) / (float)(triggerDistance - indicatorOffset));
                xOffset = offset - indicatorMargin - indicatorSize - indicatorPadding;
            }

            leftIndicator.setTranslationX(xOffset);
            leftIndicator.setRotation(180f * arrowProgress);

        } else if (offset < 0) {
            // Mirror of the left case using the magnitude: the translation is indicatorOffset -
            // 绝对Offset, so the right arrow slides in from the right edge.
            int 绝对Offset = -offset;
            
            rightIndicator.setVisibility(VISIBLE);
            leftIndicator.setVisibility(INVISIBLE);

            leftIndicator.setTranslationX(-indicatorOffset);
            
            float arrowProgress;
            float xOffset;
            if (绝对Offset < indicatorOffset) {
                arrowProgress = 0;
                xOffset = -绝对Offset + indicatorMargin + indicatorSize + indicatorPadding;
            } else {
                // Clamped at 1, so a pull past triggerDistance keeps the arrow at 180 degrees.
                arrowProgress = Math.min(1f, (绝对Offset - indicatorOffset) / (float)(triggerDistance - indicatorOffset));
                xOffset = -绝对Offset + indicatorMargin + indicatorSize + indicatorPadding;
            }
            
            rightIndicator.setTranslationX(xOffset);
            rightIndicator.setRotation(180f * arrowProgress);
        }
    }
    
    public final void animateBack() {
        // Animates offset back to 0 over 300 ms. lastOffset equals offset after a pull, so
        // computeScroll's first dx is correct; invalidate starts the redraws that call
        // computeScroll.
        scroller.startScroll(offset, 0, -offset, 0, 300);
        invalidate();
    }

    /**
     * findPointerIndex returns a negative index when the pointer is not in this event, so the
     * sentinel is returned instead of a coordinate.
     */
    private float getMotionEventX(MotionEvent ev, int activePointerId) {
        int index = ev.findPointerIndex(activePointerId);
        return index < 0 ? INVALID_POINTER : ev.getX(index);
    }

    private float getMotionEventY(MotionEvent ev, int activePointerId) {
        int index = ev.findPointerIndex(activePointerId);
        return index < 0 ? INVALID_POINTER : ev.getY(index);
    }
}
