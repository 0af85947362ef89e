/*
 * Static wrapper that passes a horizontal translation value straight to the render node's
 * setTranslationX.
 */
package blur;

import android.graphics.RenderNode;

public final class RenderNodeTranslationX {
    public static void setTranslationX(RenderNode renderNode,float translation) {
        renderNode.setTranslationX(translation);
    }

}
