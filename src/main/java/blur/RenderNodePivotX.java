/*
 * Static wrapper that sets a render node's X pivot to the given value.
 */
package blur;

import android.graphics.RenderNode;

public final class RenderNodePivotX {
    public static void setPivotX(RenderNode renderNode,float pivot) {
        renderNode.setPivotX(pivot);
    }

}
