/*
 * Paints a tiled noise texture over a width-by-height rectangle at the canvas origin. The paint is
 * built once from a drawable, kept in a static field and reused on later calls. Because of this,
 * only the first caller's context is used to load the resource.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import com.eightbitlab.blurview.R;

public final class NoiseOverlay {
    /**
     * Null until the first call builds it; after that, width and height are the only inputs that
     * change between calls.
     */
    public static Paint noisePaint;

    public static void drawNoiseOverlay(Canvas canvas, Context context, int width, int height) {
        if(noisePaint == null) {
            Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(context.getResources(), R.drawable.blue_noise);
            // The noise is copied into a fresh ARGB_8888 bitmap so that it carries the reduced
            // alpha applied below.
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmapDecodeResource.getWidth(), bitmapDecodeResource.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas noiseCanvas = new Canvas(bitmapCreateBitmap);
            Paint alphaPaint = new Paint();
            // Alpha 38 of 255 draws the noise at about 15% opacity (38 / 255 ≈ 0.149).
            alphaPaint.setAlpha(38);
            noiseCanvas.drawBitmap(bitmapDecodeResource, 0.0f, 0.0f, alphaPaint);
            noisePaint = new Paint();
            noisePaint.setAntiAlias(true);
            // SRC_ATOP keeps the destination's alpha, so the noise shows only where the canvas
            // already has content and transparent areas stay clear.
            noisePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            // REPEAT tiles the texture in both directions, so a rectangle of any size is covered.
            noisePaint.setShader(new BitmapShader(bitmapCreateBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        }
        canvas.drawRect(0.0f, 0.0f, (float)width, (float)height, noisePaint);
    }

}
