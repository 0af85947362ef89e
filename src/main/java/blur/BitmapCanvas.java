/*
 * A Canvas subclass that draws into the given bitmap and adds no behavior.
 */
package blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BitmapCanvas extends Canvas {

    public BitmapCanvas(final Bitmap bitmap) {
        super(bitmap);
    }

}
