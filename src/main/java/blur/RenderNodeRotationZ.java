/*
 * Static wrapper that sets a render node's rotation about the Z axis, in degrees.
 */
package blur;

import android.graphics.RenderNode;

public final class RenderNodeRotationZ {
    public static void setRotationZ(RenderNode renderNode,float rotation) {
        renderNode.setRotationZ(rotation);
    }

}
