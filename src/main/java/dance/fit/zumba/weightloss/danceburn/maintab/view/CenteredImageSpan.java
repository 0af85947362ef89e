/*
 * Draws an image span so that it sits vertically centered on its text line, not on the baseline,
 * by shifting the canvas before the drawable paints itself.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public final class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Center the drawable on the vertical middle of the text line
        int fontTop = fontMetricsInt.descent + y + y + fontMetricsInt.ascent;
        int drawableHeight = drawable.getBounds().bottom / 2;
        // For example, with baseline y=100, ascent=-30 and descent=10, fontTop is 180, so the
        // line's middle is 90; a drawable 40 tall gives 20, so centeredY=70.
        int centeredY = fontTop / 2 - drawableHeight;

        // Save and restore keep the translation from leaking into whatever is drawn on this canvas
        // afterwards.
        canvas.save();
        canvas.translate(x, centeredY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
