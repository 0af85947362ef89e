/*
 * Static wrapper that sets a render node's Y pivot to the given value.
 */
package blur;

import android.graphics.RenderNode;

public final class RenderNodePivotY {
    public static void setPivotY(RenderNode renderNode,float pivot) {
        renderNode.setPivotY(pivot);
    }

}
