package dance.fit.zumba.weightloss.danceburn.tools;

import android.widget.TextView;

/**
 * The gradient text of ColorGradientRunnable, under the name the achievement dialog uses.
 */
public final class ColorFlashRunnable extends ColorGradientRunnable {

    public ColorFlashRunnable(TextView textView, int startColor, int endColor) {
        super(textView, startColor, endColor);
    }
}
