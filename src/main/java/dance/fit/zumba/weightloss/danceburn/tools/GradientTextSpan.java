/*
 * Paints spanned text with a vertical gradient from opaque white to endColor by installing a
 * LinearGradient shader on the TextPaint whenever the span's draw state is updated. The gradient
 * height is either the constructor value or the current font's line height.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.annotation.NonNull;

import app.util.LocaleManager;

public final class GradientTextSpan extends CharacterStyle
  implements UpdateAppearance {
  public final int startColor;
  public final int endColor;
  public final int gradientHeight;

  public GradientTextSpan( int endColor, int gradientHeight) {
    // The start color is fixed to opaque white, so callers choose only the end color.
    this.startColor = 0xFFFFFFFF;
    this.endColor = endColor;
    this.gradientHeight = gradientHeight;
  }

  @Override
  public final void updateDrawState(@NonNull TextPaint tp) {
    Paint.FontMetricsInt fontMetricsInt;
    final float gradientHeight;
    // A positive configured height is used unless the language code is "4". A zero or negative
    // height, or that language, falls back to bottom minus top of the font metrics; for example,
    // top -30 and bottom 8 give 38.
    if (this.gradientHeight > 0) {
      if (LocaleManager.getLanguageCode().equals("4")) {
        fontMetricsInt = tp.getFontMetricsInt();
        gradientHeight = fontMetricsInt.bottom - fontMetricsInt.top;
      } else {
        gradientHeight = this.gradientHeight;
      }
    } else {
      fontMetricsInt = tp.getFontMetricsInt();
      gradientHeight = fontMetricsInt.bottom - fontMetricsInt.top;
    }
    final Shader.TileMode tileMode;
    // REPEAT tiles the gradient, so text taller than the gradient height starts again at white.
    tileMode = Shader.TileMode.REPEAT;
    tp.setShader(
      new LinearGradient(
        0, 0, 0, gradientHeight, startColor, endColor, tileMode));
  }
}
