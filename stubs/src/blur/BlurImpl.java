// Stand-in written for this project (not the library's code): the engine-backed blur controller, here the same plain redraw as BlurRegion.
package blur;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public class BlurImpl extends BlurRegion {
    public final RenderScriptContext renderScriptContext;

    public BlurImpl(BlurView blurView, BlurTarget blurTarget, int overlayColor, RenderScriptContext renderScriptContext) {
        super(blurView, blurTarget, overlayColor);
        this.renderScriptContext = renderScriptContext;
    }
}
