/*
 * Builds an ExoVideoPlayer for each PlayerFactory request, starting it in STATE_IDLE and giving it
 * an application context.
 */
package player.exo;

import android.app.Application;
import android.content.Context;

import com.google.android.exoplayer2.Player;

import dance.fit.zumba.weightloss.player.base.AbsVideoPlayer;
import app.player.factory.PlayerFactory;

/**
 * Factory for exo players.
 */
public final class ExoVideoPlayerFactory extends PlayerFactory {

    @Override
    public AbsVideoPlayer createPlayer(Context context) {
        ExoVideoPlayer player = new ExoVideoPlayer();
        player.playbackState = Player.STATE_IDLE;
        // An Application is used as is; any other context is replaced by its application context.
        if (context instanceof Application) {
            player.context = context;
        } else {
            player.context = context.getApplicationContext();
        }
        return player;
    }
}
