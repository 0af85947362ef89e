/*
 * Error type codes passed to DYVideoView.handleError and then on to its error listener.
 */
package dance.fit.zumba.weightloss.player.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({PlayerConstant$ErrorType.TYPE_PARSE, PlayerConstant$ErrorType.TYPE_SOURCE, PlayerConstant$ErrorType.TYPE_UNEXPECTED})
public @interface PlayerConstant$ErrorType {

    int TYPE_SOURCE = 1200;

    // Only this type makes handleError switch permanently to the PL engine.
    int TYPE_PARSE = 1201;

    /*
     * 视频未知错误
     */
    int TYPE_UNEXPECTED = 1202;


}
