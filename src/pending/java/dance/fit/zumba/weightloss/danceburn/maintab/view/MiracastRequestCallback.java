package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.animation.ValueAnimator;

/** Moves the glow of a light-effect card along the card's edge path as its animator runs. */
public final class MiracastRequestCallback implements ValueAnimator.AnimatorUpdateListener {
    public final LightEffectLinGraCornerView view;

    public MiracastRequestCallback(LightEffectLinGraCornerView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.pathMeasure.getPosTan((Float) animation.getAnimatedValue(), view.position, null);
        view.glowView.setTranslationX(view.position[0]);
        view.glowView.setTranslationY(view.position[1] - LightEffectLinGraCornerView.defaultSize / 2f);
    }
}
