package dance.fit.zumba.weightloss.danceburn.tools;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

/**
 * Paints a text view's text with a top-to-bottom gradient once it is laid out, as
 * GradientTextApplier does for the Gotham text views.
 */
public class ColorGradientRunnable implements Runnable {
    public final TextView textView;
    public final int startColor;
    public final int endColor;

    public ColorGradientRunnable(TextView textView, int startColor, int endColor) {
        this.textView = textView;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public void run() {
        float height = textView.getHeight();
        textView.getPaint().setShader(new LinearGradient(0.0F, 0.0F, 0.0F, height, startColor, endColor, Shader.TileMode.CLAMP));
        textView.invalidate();
    }
}
