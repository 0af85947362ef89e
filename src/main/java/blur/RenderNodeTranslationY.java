/*
 * Static wrapper that passes a vertical translation value straight to the render node's
 * setTranslationY.
 */
package blur;

import android.graphics.RenderNode;

public final class RenderNodeTranslationY {
    public static void setTranslationY(RenderNode renderNode,float translation) {
        renderNode.setTranslationY(translation);
    }

}
