/*
 * Scale modes that DYVideoView passes to the render view's setScaleType, with ORIGIN as its
 * default.
 */
package dance.fit.zumba.weightloss.player.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention drops the annotation at compile time, so IntDef only guides lint checks on
 * annotated ints.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef(value = {ConstantKeys$PlayerAspectRatioType.ASPECT_RATIO_ORIGIN, ConstantKeys$PlayerAspectRatioType.ASPECT_RATIO_FIT_PARENT,
        ConstantKeys$PlayerAspectRatioType.ASPECT_RATIO_PAVED_PARENT, ConstantKeys$PlayerAspectRatioType.ASPECT_RATIO_16_9, ConstantKeys$PlayerAspectRatioType.ASPECT_RATIO_4_3})
public @interface ConstantKeys$PlayerAspectRatioType {
    /**
     * 原始宽高
     */
    int ASPECT_RATIO_ORIGIN = 0;

    int ASPECT_RATIO_FIT_PARENT = 1;

    int ASPECT_RATIO_PAVED_PARENT = 2;

    /**
     * 16:9
     */
    int ASPECT_RATIO_16_9 = 3;

    /**
     * 4:3
     */
    int ASPECT_RATIO_4_3 = 4;
}
