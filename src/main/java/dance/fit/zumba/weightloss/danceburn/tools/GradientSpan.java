/*
 * Paints spanned text with a vertical linear gradient from white at the top to a chosen end color.
 * updateDrawState picks the gradient height, either from the constructor or from the paint's font
 * metrics, and installs the shader on the TextPaint each time the text is drawn.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.annotation.NonNull;

import config.AppConfig;

public final class GradientSpan extends CharacterStyle implements UpdateAppearance {
    /**
     * -0x1 is 0xFFFFFFFF, opaque white in ARGB.
     */
    public final int startColor = -0x1;
    public final int endColor;
    public final int gradientHeight;

    public GradientSpan(int endColor, int gradientHeight) {
        super();
        this.endColor = endColor;
        this.gradientHeight = gradientHeight;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint tp) {
        int height = gradientHeight;
        // A zero or negative height falls back to the font's top-to-bottom extent; for example,
        // top -30 and bottom 8 give 38 px.
        if (gradientHeight > 0) {
            // With config "4" the gradient spans the font height instead of the given height
            if (AppConfig.getValue().equals("4")) {
                Paint.FontMetricsInt fontMetricsInt = tp.getFontMetricsInt();
                height = fontMetricsInt.bottom - fontMetricsInt.top;
            }
        } else {
            Paint.FontMetricsInt fontMetricsInt = tp.getFontMetricsInt();
            height = fontMetricsInt.bottom - fontMetricsInt.top;
        }
        // The gradient runs from y=0 to y=height, and REPEAT restarts it every height pixels for
        // anything drawn beyond the first band.
        tp.setShader(new LinearGradient(0F, 0, 0, height, startColor, endColor, Shader.TileMode.REPEAT));
    }
}
