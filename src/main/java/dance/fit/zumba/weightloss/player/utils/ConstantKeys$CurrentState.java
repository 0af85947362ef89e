/*
 * Integer play states stored in DYVideoView.playState, with IntDef limiting annotated ints to
 * these nine values.
 */
package dance.fit.zumba.weightloss.player.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef(value = {ConstantKeys$CurrentState.STATE_ERROR, ConstantKeys$CurrentState.STATE_IDLE, ConstantKeys$CurrentState.STATE_PREPARING,
        ConstantKeys$CurrentState.STATE_PREPARED, ConstantKeys$CurrentState.STATE_PLAYING, ConstantKeys$CurrentState.STATE_PAUSED, ConstantKeys$CurrentState.STATE_BUFFERING,
        ConstantKeys$CurrentState.STATE_COMPLETED, ConstantKeys$CurrentState.STATE_DESTROYED})
public @interface ConstantKeys$CurrentState {
    // ERROR, IDLE, PREPARING and DESTROYED make DYVideoView.isInPlaybackState false. The other
    // five states make it true when an engine exists.
    int STATE_ERROR = -1;
    int STATE_IDLE = 0;
    int STATE_PREPARING = 1;
    int STATE_PREPARED = 2;
    int STATE_PLAYING = 3;
    int STATE_PAUSED = 4;
    int STATE_BUFFERING = 5;
    int STATE_COMPLETED = 7;
    int STATE_DESTROYED = 8;
}
