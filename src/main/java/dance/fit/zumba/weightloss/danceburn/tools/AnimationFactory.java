/*
 * Builds a new fade-in animation that takes a view from fully transparent to fully opaque over 500
 * ms.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.view.animation.AlphaAnimation;

public final class AnimationFactory {
    // 渐显动画
    public static AlphaAnimation createFadeInAnimation() {
        AlphaAnimation alphaAnim = new AlphaAnimation(0.0F, 1.0F);
        alphaAnim.setDuration(500);
        return alphaAnim;
    }

}
