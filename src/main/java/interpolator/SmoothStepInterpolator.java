package interpolator;

import android.view.animation.Interpolator;

/** Eases in and out along the smoothstep curve 3t² − 2t³. */
public final class SmoothStepInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return input * input * (3f - 2f * input);
    }
}
