/*
 * Engine type codes; DYVideoView treats 0 as unset and builds EXO for any code it does not list.
 */
package dance.fit.zumba.weightloss.player.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({PlayerConstant$PlayerType.TYPE_EXO, PlayerConstant$PlayerType.TYPE_PL})
public @interface PlayerConstant$PlayerType {

    /*谷歌播放器*/
    int TYPE_EXO = 1;

    /*pl播放器*/
    int TYPE_PL = 2;

}
