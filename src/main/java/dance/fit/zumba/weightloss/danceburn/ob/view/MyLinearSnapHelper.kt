/*
 * Snaps a RecyclerView so that a chosen child settles with its centre on the container centre.
 * SnapHelper calls findSnapView to pick that child, then calculateDistanceToFinalSnap for the x
 * and y pixels to scroll. On a fling it calls findTargetSnapPosition, which turns the fling
 * distance into an item count using the average visible item size. The horizontal and vertical
 * OrientationHelper fields are caches, and the getters rebuild them whenever a different layout
 * manager is passed in.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.RecyclerView.SmoothScroller.ScrollVectorProvider
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class MyLinearSnapHelper : SnapHelper() {

    /**
     * Cached helpers. Read them through getVerticalHelper and getHorizontalHelper, which rebuild
     * them for a new layout manager.
     */
    var verticalHelper: OrientationHelper? = null
    var horizontalHelper: OrientationHelper? = null

    /**
     * Returns the cached helper. It is recreated when it is null or was built for another layout
     * manager, so measurements never come from a stale layout manager.
     */
    fun getHorizontalHelper(layoutManager: LayoutManager): OrientationHelper {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        } else if (horizontalHelper!!.layoutManager !== layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: LayoutManager,
        targetView: View
    ): IntArray? {
        // out[0] is the x scroll and out[1] the y scroll, in pixels. An axis the layout manager
        // cannot scroll stays 0. Example: a child centred at 300 in a container centred at 200
        // gives 100 on that axis.
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(
                layoutManager, targetView,
                getHorizontalHelper(layoutManager)
            )
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(
                layoutManager, targetView,
                getVerticalHelper(layoutManager)
            )
        } else {
            out[1] = 0
        }
        return out
    }

    fun getVerticalHelper(layoutManager: LayoutManager): OrientationHelper {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        } else if (verticalHelper!!.layoutManager !== layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }

    /**
     * Turns fling velocity into a number of items. calculateScrollDistance gives the distance the
     * fling would travel, the larger component is kept, and it is divided by the average child
     * size. Example: a fling of 1250 px with 250 px per child returns 5. A fling of -600 px
     * returns -2.
     */
    fun estimateNextPositionDiffForFling(
        layoutManager: LayoutManager,
        helper: OrientationHelper, velocityX: Int, velocityY: Int
    ): Int {
        val distances: IntArray? = calculateScrollDistance(velocityX, velocityY)
        val distancePerChild: Float = computeDistancePerChild(layoutManager, helper)
        // Guards the division below against a non-positive item size.
        if (distancePerChild <= 0) {
            return 0
        }
        val distance: Int = if (abs(distances!![0]) > abs(distances[1])) {
            distances[0]
        } else {
            distances[1]
        }
        return (distance / distancePerChild).roundToInt()
    }

    /**
     * Vertical wins when the layout manager can scroll both ways. Returning null means there is no
     * view to snap to, and SnapHelper then does not snap.
     */
    override fun findSnapView(layoutManager: LayoutManager): View? {
        return when {
            layoutManager.canScrollVertically() -> {
                findCenterView(layoutManager, getVerticalHelper(layoutManager))
            }
            layoutManager.canScrollHorizontally() -> {
                findCenterView(layoutManager, getHorizontalHelper(layoutManager))
            }
            else -> {
                null
            }
        }
    }


    /**
     * Returns the adapter position to land on after a fling. Returning NO_POSITION leaves the
     * fling to RecyclerView's normal handling.
     */
    override fun findTargetSnapPosition(
        layoutManager: LayoutManager,
        velocityX: Int, velocityY: Int
    ): Int {

        // The scroll vector is needed to tell which screen direction leads to higher positions.
        if (layoutManager !is ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }

        val itemCount: Int = layoutManager.itemCount
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION
        }

        val currentView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val currentPosition: Int = layoutManager.getPosition(currentView)
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION
        }
        val vectorProvider = layoutManager as ScrollVectorProvider
        // The vector towards the last item shows the layout direction. When a component is
        // negative, the matching jump is negated, so the jump counts in adapter order rather than
        // screen direction.
        val vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1)
            ?: return RecyclerView.NO_POSITION

        var hDeltaJump: Int = if (layoutManager.canScrollHorizontally()) {
            estimateNextPositionDiffForFling(
                layoutManager, getHorizontalHelper(layoutManager),
                velocityX, 0
            )
        } else {
            0
        }
        if (vectorForEnd.x < 0) {
            hDeltaJump = -hDeltaJump
        }
        var vDeltaJump: Int = if (layoutManager.canScrollVertically()) {
            estimateNextPositionDiffForFling(
                layoutManager, getVerticalHelper(layoutManager),
                0, velocityY
            )
        } else {
            0
        }
        if (vectorForEnd.y < 0) {
            vDeltaJump = -vDeltaJump
        }

        // When both axes can scroll, only the vertical estimate is used, which matches
        // findSnapView.
        val deltaJump: Int =
            if (layoutManager.canScrollVertically()) vDeltaJump else hDeltaJump

        // The estimate is rounded, so a fling shorter than half an item gives 0 and returns
        // NO_POSITION.
        if (deltaJump == 0) {
            return RecyclerView.NO_POSITION
        }
        // The target is clamped into 0..itemCount-1. Example: with 6 items, current 3 and jump -5
        // give -2, which becomes 0. Current 3 and jump 5 give 8, which becomes 5.
        var targetPos = currentPosition + deltaJump
        if (targetPos < 0) targetPos = 0
        if (targetPos >= itemCount) targetPos = itemCount - 1
        return targetPos
    }


    companion object {
        /**
         * Gives the signed pixel distance from the container centre to the child's decorated
         * centre, and it is positive when the child lies past the centre. With clipToPadding the
         * centre is the middle of the padded area; otherwise it is half of helper.end. Example: a
         * child starting at 100 with size 200 has centre 200. With padding start 0 and total space
         * 300, the container centre is 150, so the result is 50.
         */
        fun distanceToCenter(
            layoutManager: LayoutManager, childView: View,
            helper: OrientationHelper
        ): Int {
            val childStart: Int = helper.getDecoratedStart(childView)
            val childSize: Int = helper.getDecoratedMeasurement(childView)
            val childCenter: Int = (childStart + childSize / 2)
            val containerCenter: Int
            if (layoutManager.clipToPadding) {
                val containerStart: Int = helper.startAfterPadding
                val containerSize: Int = helper.totalSpace
                containerCenter = (containerStart + containerSize / 2)
            } else {
                containerCenter = helper.end / 2
            }
            return childCenter - containerCenter
        }

        /**
         * Estimates one item's size: the span from the lowest position's start to the highest
         * position's end, divided by the number of positions covered. Example: positions 2 to 5
         * spanning 0 to 400 px give 400 / 4 = 100. It returns 1 when no child has a position or
         * the span is 0, so callers never divide by zero.
         */
        private fun computeDistancePerChild(
            layoutManager: LayoutManager, helper: OrientationHelper
        ): Float {
            var minPosView: View? = null
            var maxPosView: View? = null
            var minPos = Int.MAX_VALUE
            var maxPos = Int.MIN_VALUE
            val childCount: Int = layoutManager.childCount
            if (childCount == 0) {
                return 1F
            }
            for (i in 0 until childCount) {
                val child: View = layoutManager.getChildAt(i)!!
                val pos: Int = layoutManager.getPosition(child)
                // Children without an adapter position take no part in the estimate.
                if (pos == RecyclerView.NO_POSITION) {
                    continue
                }
                if (pos < minPos) {
                    minPos = pos
                    minPosView = child
                }
                if (pos > maxPos) {
                    maxPos = pos
                    maxPosView = child
                }
            }
            minPosView ?: return 1F
            maxPosView ?: return 1F
            val start: Int = min(
                helper.getDecoratedStart(minPosView), helper
                    .getDecoratedStart(maxPosView)
            )
            val end: Int = max(
                helper.getDecoratedEnd(minPosView), helper
                    .getDecoratedEnd(maxPosView)
            )
            val distance: Int = end - start
            return if (distance == 0) {
                1F
            } else {
                1F * distance / (maxPos - minPos + 1)
            }
        }

        /**
         * Picks the child whose decorated centre is nearest the container centre, found the same
         * way as in distanceToCenter. On a tie the lower child index wins, because only a strictly
         * smaller distance replaces the current pick.
         */
        fun findCenterView(
            layoutManager: LayoutManager,
            helper: OrientationHelper
        ): View? {

            if (layoutManager is LinearLayoutManager) {
                val firstChild = layoutManager.findFirstCompletelyVisibleItemPosition()
                // When position 0 is completely visible, the first child is returned, so the list
                // stays at its start instead of snapping inward.
                if (firstChild == 0) {
                    return layoutManager.getChildAt(0)
                }
                val lastChild = layoutManager.findLastCompletelyVisibleItemPosition()
                if (lastChild == layoutManager.getItemCount() - 1) {
                    return layoutManager.findViewByPosition(lastChild)
                }
            }
            val childCount: Int = layoutManager.childCount
            if (childCount == 0) {
                return null
            }
            var closestChild: View? = null
            val center: Int
            if (layoutManager.clipToPadding) {
                val containerStart: Int = helper.startAfterPadding
                val containerSize: Int = helper.totalSpace
                center = containerStart + containerSize / 2
            } else {
                center = helper.end / 2
            }
            var absClosest = Int.MAX_VALUE
            for (i in 0 until childCount) {
                val child: View? = layoutManager.getChildAt(i)
                val childStart: Int = helper.getDecoratedStart(child)
                val childSize: Int = helper.getDecoratedMeasurement(child)
                val childCenter: Int = childStart + childSize / 2
                val absDistance = abs(childCenter - center)
                if (absDistance < absClosest) {
                    absClosest = absDistance
                    closestChild = child
                }
            }
            return closestChild
        }
    }
}
