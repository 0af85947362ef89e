/*
 * Applies a given Typeface object to spanned text for both drawing and measuring, so text is
 * measured and drawn with the same face. Where the paint's previous face was bold or italic and
 * the new one is not, the paint imitates that style.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    public final Typeface typeface;
    public CustomTypefaceSpan(Typeface typeface) {
        // The family name passed up is empty because the face comes from the stored typeface field
        // instead.
        super("");
        this.typeface = typeface;
    }

    public static void applyTypeface(TextPaint paint, Typeface typeface) {
        Typeface oldTypeface = paint.getTypeface();
        int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
        // styles the old typeface had but the new one lacks are faked on the paint
        int fakeStyle = oldStyle & ~typeface.getStyle();
        if ((fakeStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fakeStyle & Typeface.ITALIC) != 0) {
            // A skew of -0.25 makes glyph tops lean right, imitating italic.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }
}
