/*
 * Runnable that paints a CustomGothamBlackTextView's text with a vertical gradient, from
 * startColor at the top to endColor at the bottom. It reads the view's height, so it has to run
 * after layout.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;

/**
 * 文字颜色渐变（用在custom-textview）
 */

public final  class GradientTextApplier implements Runnable {
    public final CustomGothamBlackTextView textView;
    public final int startColor;
    public final int endColor;

    public GradientTextApplier(CustomGothamBlackTextView textView, int startColor, int endColor) {
        this.textView = textView;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final void run() {
        CustomGothamBlackTextView textView = this.textView;
        float height = textView.getHeight();
        // CLAMP keeps endColor for anything drawn below the measured height, and invalidate makes
        // the new shader show.
        textView.getPaint().setShader(new LinearGradient(0.0F, 0.0F, 0.0F, height, this.startColor, this.endColor, Shader.TileMode.CLAMP));
        textView.invalidate();
    }
}
