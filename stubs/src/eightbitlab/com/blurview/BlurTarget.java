// Stand-in written for this project (not the library's code): the layout whose content a blur view shows through.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurTarget extends FrameLayout {

    /** Which blur algorithm the app picks for its own controllers; the stand-in leaves it off. */
    public static boolean b;

    public BlurTarget(Context context) {
        super(context);
    }

    public BlurTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
